// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import com.amap.api.services.core.LatLonPoint;
public class RailwayStationItem implements java.io.Serializable {
  private final String n;
  private final LatLonPoint p;
  public RailwayStationItem(String name, LatLonPoint location) { n = name; p = location; }
  public String getName() { return n; }
  public LatLonPoint getLocation() { return p; }
}
