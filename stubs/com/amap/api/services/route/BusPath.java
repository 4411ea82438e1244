// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import java.util.List;
public class BusPath implements java.io.Serializable {
  private final List<BusStep> s;
  private final long t;
  private final float d, w, c;
  /**
   * Fixed at construction, whereas the SDK's BusPath is filled through setters.
   */
  public BusPath(List<BusStep> steps, long duration, float distance, float walkDistance, float cost) { s = steps; t = duration; d = distance; w = walkDistance; c = cost; }
  public List<BusStep> getSteps() { return s; }
  public long getDuration() { return t; }
  public float getDistance() { return d; }
  public float getWalkDistance() { return w; }
  public float getCost() { return c; }
}
