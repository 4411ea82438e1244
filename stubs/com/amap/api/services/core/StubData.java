// Local stand-in for the AMap SDK (not reachable here). Reads amap-data.json.
package com.amap.api.services.core;

import android.os.*;
import java.util.*;
import org.json.*;

public final class StubData {
  public static final class Place { public String name, address, district, category, province, city; public LatLonPoint point; }
  public static final class Line { public String name; public boolean rail; public List<String> stops = new ArrayList<>(); }
  public static final class City {
    public String name, province;
    public List<Place> places = new ArrayList<>();
    public Map<String, LatLonPoint> stops = new HashMap<>();
    public List<Line> lines = new ArrayList<>();
  }
  private static List<City> cities;

  public static synchronized List<City> cities() {
    if (cities == null) try {
      List<City> r = new ArrayList<>();
      JSONArray a = new JSONObject(new Scanner(StubData.class.getResourceAsStream("/com/amap/api/services/amap-data.json"), "UTF-8")
          .useDelimiter("\\A").next()).getJSONArray("cities");
      for (int i = 0; i < a.length(); i++) {
        JSONObject o = a.getJSONObject(i);
        City c = new City();
        c.name = o.getString("name");
        c.province = o.getString("province");
        for (JSONArray q : rows(o, "places")) {
          Place p = new Place();
          p.name = q.getString(0); p.address = q.getString(1); p.district = q.getString(2); p.category = q.getString(3);
          p.point = new LatLonPoint(q.getDouble(4), q.getDouble(5)); p.province = c.province; p.city = c.name;
          c.places.add(p);
        }
        for (JSONArray q : rows(o, "stops")) c.stops.put(q.getString(0), new LatLonPoint(q.getDouble(1), q.getDouble(2)));
        for (String t : new String[] {"bus", "rail"})
          for (JSONArray q : rows(o, t)) {
            Line l = new Line();
            l.name = q.getString(0); l.rail = t.equals("rail");
            for (int m = 1; m < q.length(); m++) l.stops.add(q.getString(m));
            c.lines.add(l);
          }
        r.add(c);
      }
      cities = r;
    } catch (JSONException e) { throw new IllegalStateException(e); }
    return cities;
  }

  private static List<JSONArray> rows(JSONObject o, String key) throws JSONException {
    List<JSONArray> r = new ArrayList<>();
    JSONArray a = o.getJSONArray(key);
    for (int i = 0; i < a.length(); i++) r.add(a.getJSONArray(i));
    return r;
  }

  private static String bare(String s) { s = s.trim(); return s.endsWith("市") ? s.substring(0, s.length() - 1) : s; }

  /** The city named n (with or without 市), or null. */
  public static City city(String n) {
    if (n != null) for (City c : cities()) if (bare(c.name).equals(bare(n))) return c;
    return null;
  }

  /** Places of the named city; of every city when the name is empty. */
  public static List<Place> places(String n) {
    List<Place> r = new ArrayList<>();
    for (City c : cities()) if (n == null || n.trim().isEmpty() || c == city(n)) r.addAll(c.places);
    return r;
  }

  /** Great-circle distance in metres. */
  public static double dist(LatLonPoint a, LatLonPoint b) {
    double f = Math.toRadians(a.getLatitude()), g = Math.toRadians(b.getLatitude()), l = Math.toRadians(b.getLongitude() - a.getLongitude());
    return 12742000 * Math.asin(Math.sqrt(Math.pow(Math.sin((g - f) / 2), 2) + Math.cos(f) * Math.cos(g) * Math.pow(Math.sin(l / 2), 2)));
  }

  public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
