// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.core;
public class LatLonPoint implements java.io.Serializable {
  private final double lat, lon;
  public LatLonPoint(double latitude, double longitude) { lat = latitude; lon = longitude; }
  public double getLatitude() { return lat; }
  public double getLongitude() { return lon; }
}
