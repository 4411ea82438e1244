// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
import com.amap.api.services.core.LatLonPoint;
import java.util.List;
/**
 * Lacks the SDK's taxi cost and query getters.
 */
public class BusRouteResult implements java.io.Serializable {
  private final List<BusPath> ps;
  private final LatLonPoint a, b;
  public BusRouteResult(List<BusPath> paths, LatLonPoint start, LatLonPoint target) { ps = paths; a = start; b = target; }
  public List<BusPath> getPaths() { return ps; }
  public LatLonPoint getStartPos() { return a; }
  public LatLonPoint getTargetPos() { return b; }
}
