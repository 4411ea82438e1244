// Local stand-in for the AMap SDK (not reachable here): keeps map state, draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
  final CameraPosition position;
  CameraUpdate(CameraPosition position) { this.position = position; }
}
