// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import java.util.List;
public class RouteRailwayItem implements java.io.Serializable {
  private final String n;
  private final RailwayStationItem a, b;
  private final List<RailwayStationItem> via;
  private final float d;
  private final long t;
  public RouteRailwayItem(String trip, RailwayStationItem from, RailwayStationItem to, List<RailwayStationItem> viaStops, float distance, long time) {
    n = trip; a = from; b = to; via = viaStops; d = distance; t = time;
  }
  public String getTrip() { return n; }
  public RailwayStationItem getDeparturestop() { return a; }
  public RailwayStationItem getArrivalstop() { return b; }
  public List<RailwayStationItem> getViastops() { return via; }
  public float getDistance() { return d; }
  /** Riding time in seconds. */
  public long getTime() { return t; }
}
