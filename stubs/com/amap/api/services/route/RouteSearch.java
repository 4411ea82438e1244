// Local stand-in for the AMap SDK (unreachable here). Bus routes come from BusPlanner.
package com.amap.api.services.route;
import android.content.Context;
import com.amap.api.services.core.*;
import java.io.Serializable;
public class RouteSearch {
  public static class FromAndTo implements Serializable {
    final LatLonPoint from, to;
    public FromAndTo(LatLonPoint from, LatLonPoint to) { this.from = from; this.to = to; }
  }
  public static class BusRouteQuery implements Serializable {
    private final FromAndTo ft;
    private final String city;
    /**
     * mode and nightFlag are ignored in this stub; AMap uses them to pick the route preference and
     * whether night buses are included.
     */
    public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) { ft = fromAndTo; this.city = city; }
    public FromAndTo getFromAndTo() { return ft; }
    public String getCity() { return city; }
  }
  public interface OnRouteSearchListener {
    void onBusRouteSearched(BusRouteResult r, int code);
    void onDriveRouteSearched(DriveRouteResult r, int code);
    void onWalkRouteSearched(WalkRouteResult r, int code);
    void onRideRouteSearched(RideRouteResult r, int code);
  }
  private OnRouteSearchListener l;
  public RouteSearch(Context context) {}
  public void setRouteSearchListener(OnRouteSearchListener listener) { l = listener; }
  public void calculateBusRouteAsyn(BusRouteQuery q) {
    StubData.post(() -> {
      StubData.City c = StubData.city(q.getCity());
      LatLonPoint s = q.ft.from, e = q.ft.to;
      if (l != null) l.onBusRouteSearched(c == null ? null : new BusRouteResult(BusPlanner.plan(c, s, e), s, e),
          c == null ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS);
    });
  }
}
