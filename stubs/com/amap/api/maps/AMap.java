// Local stand-in for the AMap SDK (unreachable here): keeps markers and camera, draws nothing.
package com.amap.api.maps;
import com.amap.api.maps.model.*;
import java.util.ArrayList;
import java.util.List;
public class AMap {
  public interface OnMarkerClickListener { boolean onMarkerClick(Marker m); }
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10f);
  private OnMarkerClickListener markerClick;
  public void clear(boolean keepMyLocation) { markers.clear(); }
  public Marker addMarker(MarkerOptions o) { Marker m = new Marker(o, markers); markers.add(m); return m; }
  public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
  public void moveCamera(CameraUpdate u) { camera = u.position; }
  public CameraPosition getCameraPosition() { return camera; }
  /**
   * Stored but never called here; AMap calls it when a marker is tapped.
   */
  public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
}
