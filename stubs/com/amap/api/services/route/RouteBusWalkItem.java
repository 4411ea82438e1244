// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
public class RouteBusWalkItem implements java.io.Serializable {
  private final float d;
  private final long t;
  public RouteBusWalkItem(float distance, long duration) { d = distance; t = duration; }
  public float getDistance() { return d; }
  public long getDuration() { return t; }
}
