// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import java.util.List;
public class BusStep implements java.io.Serializable {
  private final RouteBusWalkItem w;
  private final List<RouteBusLineItem> ls;
  private final RouteRailwayItem r;
  public BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> lines, RouteRailwayItem railway) { w = walk; ls = lines; r = railway; }
  public RouteBusWalkItem getWalk() { return w; }
  public List<RouteBusLineItem> getBusLines() { return ls; }
  public RouteRailwayItem getRailway() { return r; }
}
