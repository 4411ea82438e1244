// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import com.amap.api.services.core.LatLonPoint;
public class BusStationItem implements java.io.Serializable {
  private final String n;
  private final LatLonPoint p;
  public BusStationItem(String name, LatLonPoint point) { n = name; p = point; }
  public String getBusStationName() { return n; }
  public LatLonPoint getLatLonPoint() { return p; }
}
