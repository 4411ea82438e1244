// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.maps.model;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
public class BitmapDescriptorFactory {
  public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null); }
  /** Lays the view out at its wanted size and draws it into a bitmap. */
  public static BitmapDescriptor fromView(View v) {
    int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    v.measure(any, any);
    int w = Math.max(1, v.getMeasuredWidth()), h = Math.max(1, v.getMeasuredHeight());
    v.layout(0, 0, w, h);
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    return new BitmapDescriptor(b);
  }
}
