// Local stand-in for the AMap SDK (unreachable here). Bus plans: direct lines grouped by stop pair, or one transfer.
package com.amap.api.services.route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubData.*;
import java.util.*;
import static com.amap.api.services.core.StubData.dist;
/**
 * Plans offline over the bundled stops and lines, whereas the SDK's route search asks AMap's
 * servers. It keeps at most five plans, fastest first, and drops any plan whose line title
 * repeats. It charges a flat 2 per bus ride and 4 per metro ride, and walks at 1.2 m/s.
 */
final class BusPlanner {
  private final City c;
  private final List<BusStep> steps = new ArrayList<>();
  private final StringBuilder title = new StringBuilder();
  private double time, len, walk, cost;
  private BusPlanner(City c) { this.c = c; }
  /** The stops of a line ridden from index i to j (either way). */
  private static final class Leg extends ArrayList<String> {
    final Line line;
    Leg(Line l, int i, int j) { line = l; for (int k = i; ; k += i < j ? 1 : -1) { add(l.stops.get(k)); if (k == j) break; } }
    String last() { return get(size() - 1); }
  }
  static List<BusPath> plan(City c, LatLonPoint s, LatLonPoint e) {
    List<BusPlanner> found = new ArrayList<>();
    Map<String, List<Leg>> direct = new LinkedHashMap<>();
    for (Line l : c.lines) {
      int i = near(c, l, s), j = near(c, l, e);
      if (i >= 0 && j >= 0 && i != j)
        direct.computeIfAbsent(l.stops.get(i) + ">" + l.stops.get(j) + (l.rail ? l.name : ""), k -> new ArrayList<>()).add(new Leg(l, i, j));
    }
    for (List<Leg> g : direct.values()) found.add(new BusPlanner(c).walk(s, g.get(0).get(0)).ride(g).walk(e, g.get(0).last()));
    // A transfer joins a line reaching only the start to one reaching only the end.
    for (Line a : c.lines) for (Line b : c.lines) {
      int i = near(c, a, s), j = near(c, b, e);
      if (i < 0 || j < 0 || near(c, a, e) >= 0 || near(c, b, s) >= 0) continue;
      for (int k = 0; k < a.stops.size(); k++) {
        int m = b.stops.indexOf(a.stops.get(k));
        if (k == i || m < 0 || m == j) continue;
        Leg x = new Leg(a, i, k), y = new Leg(b, m, j);
        found.add(new BusPlanner(c).walk(s, x.get(0)).ride(List.of(x)).ride(List.of(y)).walk(e, y.last()));
      }
    }
    found.sort(Comparator.comparingDouble(p -> p.time));
    Set<String> seen = new HashSet<>();
    List<BusPath> r = new ArrayList<>();
    for (BusPlanner p : found)
      if (r.size() < 5 && seen.add(p.title.toString())) r.add(new BusPath(p.steps, Math.round(p.time), (float) p.len, (float) p.walk, (float) p.cost));
    return r;
  }
  /** Index of the stop of l nearest to p within 1500 m, or -1. */
  private static int near(City c, Line l, LatLonPoint p) {
    int r = -1;
    double d = 1500;
    for (int k = 0; k < l.stops.size(); k++) {
      double x = dist(c.stops.get(l.stops.get(k)), p);
      if (x <= d) { d = x; r = k; }
    }
    return r;
  }
  private BusPlanner walk(LatLonPoint p, String stop) {
    double m = dist(p, c.stops.get(stop));
    if (m >= 1) {
      steps.add(new BusStep(new RouteBusWalkItem((float) m, Math.round(m / 1.2)), new ArrayList<>(), null));
      time += m / 1.2; len += m; walk += m;
    }
    return this;
  }
  /** One step riding the legs' lines, all between the same two stops: bus 6 m/s, metro 10 m/s, 2 min wait. */
  private BusPlanner ride(List<Leg> g) {
    List<RouteBusLineItem> items = new ArrayList<>();
    double m = 0;
    title.append(title.length() > 0 ? " > " : "");
    for (Leg x : g) {
      List<BusStationItem> s = new ArrayList<>();
      for (String n : x) s.add(new BusStationItem(n, c.stops.get(n)));
      m = 0;
      for (int k = 1; k < s.size(); k++) m += dist(s.get(k - 1).getLatLonPoint(), s.get(k).getLatLonPoint());
      String n = x.line.name;
      title.append(items.isEmpty() ? n : " / " + n);
      if (x.line.rail) {
        List<RailwayStationItem> r = new ArrayList<>();
        for (BusStationItem b : s) r.add(new RailwayStationItem(b.getBusStationName(), b.getLatLonPoint()));
        steps.add(new BusStep(null, new ArrayList<>(), new RouteRailwayItem(n, r.remove(0), r.remove(r.size() - 1), r, (float) m, Math.round(m / 10))));
        time += 120 + m / 10; len += m; cost += 4;
        return this;
      }
      items.add(new RouteBusLineItem(n, s.remove(0), s.remove(s.size() - 1), s, (float) m, (float) (m / 6)));
    }
    steps.add(new BusStep(null, items, null));
    time += 120 + m / 6; len += m; cost += 2;
    return this;
  }
}
