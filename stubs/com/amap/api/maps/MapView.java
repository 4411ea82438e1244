// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.maps;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
public class MapView extends FrameLayout {
  private final AMap map = new AMap();
  public MapView(Context c, AttributeSet a) { super(c, a); }
  public AMap getMap() { return map; }
  /**
   * Empty here; AMap's map view needs these calls.
   */
  public void onCreate(Bundle state) {}
  public void onResume() {}
  public void onPause() {}
  public void onDestroy() {}
  public void onSaveInstanceState(Bundle state) {}
}
