// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.maps.model;
import java.util.List;
public class Marker {
  private final List<Marker> map;
  private final LatLng position;
  private final String title, snippet;
  private BitmapDescriptor icon;
  private Object object;
  /** A marker drawn from o, held in the map's list until removed. */
  public Marker(MarkerOptions o, List<Marker> map) {
    this.map = map; position = o.position; title = o.title; snippet = o.snippet; icon = o.icon;
  }
  public LatLng getPosition() { return position; }
  public String getTitle() { return title; }
  public String getSnippet() { return snippet; }
  public BitmapDescriptor getIcon() { return icon; }
  public void setIcon(BitmapDescriptor i) { icon = i; }
  public Object getObject() { return object; }
  public void setObject(Object o) { object = o; }
  public void remove() { map.remove(this); }
}
