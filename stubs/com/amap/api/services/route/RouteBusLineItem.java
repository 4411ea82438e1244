// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import java.util.List;
public class RouteBusLineItem implements java.io.Serializable {
  private final String n;
  private final BusStationItem a, b;
  private final List<BusStationItem> via;
  private final float d, t;
  public RouteBusLineItem(String name, BusStationItem from, BusStationItem to, List<BusStationItem> pass, float distance, float duration) {
    n = name; a = from; b = to; via = pass; d = distance; t = duration;
  }
  public String getBusLineName() { return n; }
  public BusStationItem getDepartureBusStation() { return a; }
  public BusStationItem getArrivalBusStation() { return b; }
  public List<BusStationItem> getPassStations() { return via; }
  public int getPassStationNum() { return via.size(); }
  public float getDistance() { return d; }
  public float getDuration() { return t; }
}
