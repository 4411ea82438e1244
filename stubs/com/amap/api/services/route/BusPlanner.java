// Local stand-in for the AMap SDK (not reachable here). Plans bus routes over amap-data.json.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubData.*;
import java.util.*;

import static com.amap.api.services.core.StubData.dist;

/** Direct plans (lines near both ends, grouped by stop pair) and one-transfer plans. */
final class BusPlanner {
  private static final double REACH = 1500, WALK = 1.2, BUS = 6, METRO = 10, WAIT = 120;
  private final City c;
  private final List<BusStep> steps = new ArrayList<>();
  private final StringBuilder title = new StringBuilder();
  private double time, len, walk, cost;

  private BusPlanner(City c) { this.c = c; }

  static List<BusPath> plan(City c, LatLonPoint s, LatLonPoint e) {
    List<BusPlanner> found = new ArrayList<>();
    Map<String, List<Leg>> direct = new LinkedHashMap<>();
    for (Line l : c.lines) {
      int i = near(c, l, s), j = near(c, l, e);
      if (i >= 0 && j >= 0 && i != j) direct.computeIfAbsent(l.stops.get(i) + ">" + l.stops.get(j) + (l.rail ? l.name : ""), k -> new ArrayList<>()).add(new Leg(l, i, j));
    }
    for (List<Leg> g : direct.values()) found.add(new BusPlanner(c).walk(s, g.get(0).get(0)).ride(g).walk(e, g.get(0).last()));
    // A transfer joins a line that reaches only the start to one that reaches only the end.
    for (Line a : c.lines) {
      int i = near(c, a, s);
      if (i >= 0 && near(c, a, e) < 0)
        for (Line b : c.lines) {
          int j = near(c, b, e);
          if (j >= 0 && near(c, b, s) < 0)
            for (int k = 0; k < a.stops.size(); k++) {
              int m = b.stops.indexOf(a.stops.get(k));
              if (k != i && m >= 0 && m != j) {
                Leg x = new Leg(a, i, k), y = new Leg(b, m, j);
                found.add(new BusPlanner(c).walk(s, x.get(0)).ride(Collections.singletonList(x)).ride(Collections.singletonList(y)).walk(e, y.last()));
              }
            }
        }
    }
    Collections.sort(found, Comparator.comparingDouble(p -> p.time));
    Set<String> seen = new HashSet<>();
    List<BusPath> r = new ArrayList<>();
    for (BusPlanner p : found)
      if (r.size() < 5 && seen.add(p.title.toString())) r.add(new BusPath(p.steps, Math.round(p.time), (float) p.len, (float) p.walk, (float) p.cost));
    return r;
  }

  /** Index of the stop of l nearest to p within walking reach, or -1. */
  private static int near(City c, Line l, LatLonPoint p) {
    int best = -1;
    double d = REACH;
    for (int k = 0; k < l.stops.size(); k++) {
      double x = dist(c.stops.get(l.stops.get(k)), p);
      if (x <= d) { d = x; best = k; }
    }
    return best;
  }

  /** The stops of line l ridden from index i to j (either way). */
  private static final class Leg extends ArrayList<String> {
    final Line line;
    Leg(Line l, int i, int j) {
      line = l;
      for (int k = i; ; k += i < j ? 1 : -1) { add(l.stops.get(k)); if (k == j) break; }
    }
    String last() { return get(size() - 1); }
  }

  /** A walk between p and a stop (either way). */
  private BusPlanner walk(LatLonPoint p, String stop) {
    double m = dist(p, c.stops.get(stop));
    if (m >= 1) {
      steps.add(new BusStep(new RouteBusWalkItem((float) m, Math.round(m / WALK)), new ArrayList<>(), null));
      time += m / WALK; len += m; walk += m;
    }
    return this;
  }

  private BusStationItem bs(String n) { return new BusStationItem(n, c.stops.get(n)); }
  private RailwayStationItem rs(String n) { return new RailwayStationItem(n, c.stops.get(n)); }

  /** One step riding the legs' lines, all between the same two stops. */
  private BusPlanner ride(List<Leg> g) {
    if (title.length() > 0) title.append(" > ");
    List<RouteBusLineItem> items = new ArrayList<>();
    double best = 1e9;
    for (Leg x : g) {
      String name = x.line.name, a = x.get(0), b = x.last();
      double m = 0;
      for (int k = 1; k < x.size(); k++) m += dist(c.stops.get(x.get(k - 1)), c.stops.get(x.get(k)));
      List<String> mid = x.subList(1, x.size() - 1);
      title.append(items.isEmpty() ? name : " / " + name);
      if (x.line.rail) {
        List<RailwayStationItem> via = new ArrayList<>();
        for (String n : mid) via.add(rs(n));
        steps.add(new BusStep(null, new ArrayList<>(), new RouteRailwayItem(name, rs(a), rs(b), via, (float) m, Math.round(m / METRO))));
        time += WAIT + m / METRO; len += m; cost += 4;
        return this;
      }
      List<BusStationItem> pass = new ArrayList<>();
      for (String n : mid) pass.add(bs(n));
      items.add(new RouteBusLineItem(name, bs(a), bs(b), pass, (float) m, (float) (m / BUS)));
      best = Math.min(best, m);
    }
    steps.add(new BusStep(null, items, null));
    time += WAIT + best / BUS; len += best; cost += 2;
    return this;
  }
}
