// Local stand-in for the AMap SDK (unreachable here): places, stops and lines of amap-data.json.
package com.amap.api.services.core;
import android.os.*;
import java.util.*;
import org.json.*;
/**
 * Search answers come only from this bundled data, loaded once on first use, so cities and places
 * outside it find nothing, whereas the SDK asks AMap's online services.
 */
public final class StubData {
  public static final class Place { public String name, address, district, category, province, city; public LatLonPoint point; }
  public static final class Line { public String name; public boolean rail; public List<String> stops = new ArrayList<>(); }
  public static final class City {
    public String name;
    public List<Place> places = new ArrayList<>();
    public Map<String, LatLonPoint> stops = new HashMap<>();
    public List<Line> lines = new ArrayList<>();
  }
  private static List<City> cities;
  /** amap-data.json: per city, places "name|address|district|category|lat|lon", stops "name|lat|lon", lines "name|stop|stop..." */
  public static synchronized List<City> cities() {
    if (cities == null) try {
      List<City> r = new ArrayList<>();
      JSONArray a = new JSONArray(new Scanner(StubData.class.getResourceAsStream("/com/amap/api/services/amap-data.json"), "UTF-8").useDelimiter("\\A").next());
      for (int i = 0; i < a.length(); i++) {
        JSONObject o = a.getJSONObject(i);
        City c = new City();
        c.name = o.getString("city");
        for (String[] f : rows(o, "places")) {
          Place p = new Place();
          p.name = f[0]; p.address = f[1]; p.district = f[2]; p.category = f[3]; p.point = pt(f, 4);
          p.province = o.getString("province"); p.city = c.name;
          c.places.add(p);
        }
        for (String[] f : rows(o, "stops")) c.stops.put(f[0], pt(f, 1));
        for (String t : new String[] {"bus", "rail"})
          for (String[] f : rows(o, t)) {
            Line l = new Line();
            l.name = f[0]; l.rail = t.equals("rail");
            l.stops.addAll(Arrays.asList(f).subList(1, f.length));
            c.lines.add(l);
          }
        r.add(c);
      }
      cities = r;
    } catch (JSONException e) { throw new IllegalStateException(e); }
    return cities;
  }
  private static List<String[]> rows(JSONObject o, String key) throws JSONException {
    List<String[]> r = new ArrayList<>();
    for (int i = 0; i < o.getJSONArray(key).length(); i++) r.add(o.getJSONArray(key).getString(i).split("\\|"));
    return r;
  }
  private static LatLonPoint pt(String[] f, int i) { return new LatLonPoint(Double.parseDouble(f[i]), Double.parseDouble(f[i + 1])); }
  private static String bare(String s) { return s.trim().replaceAll("市$", ""); }
  /** The city named n (with or without 市), or null. */
  public static City city(String n) {
    for (City c : cities()) if (n != null && bare(c.name).equals(bare(n))) return c;
    return null;
  }
  /** Places of the named city; of every city when n is null or empty. */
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
