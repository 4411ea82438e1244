// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.maps.model;
/**
 * Keeps only position, title, snippet and icon, unlike the SDK's MarkerOptions.
 */
public class MarkerOptions {
  LatLng position;
  String title, snippet;
  BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();
  public MarkerOptions position(LatLng p) { position = p; return this; }
  public MarkerOptions title(String t) { title = t; return this; }
  public MarkerOptions snippet(String s) { snippet = s; return this; }
  public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
}
