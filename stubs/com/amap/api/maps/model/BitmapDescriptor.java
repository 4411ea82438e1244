// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.maps.model;
import android.graphics.Bitmap;
public class BitmapDescriptor {
  private final Bitmap bitmap;
  public BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }
  public Bitmap getBitmap() { return bitmap; }
}
