// Local stand-in for the AMap SDK (unreachable here). POIs whose category or name holds the keyword: in the bound, nearest first; else in the city.
package com.amap.api.services.poisearch;
import android.content.Context;
import com.amap.api.services.core.*;
import java.util.*;
public class PoiSearchV2 {
  public static class Query {
    final String keyword, city;
    /**
     * ctgr is ignored in this stub; AMap uses it to limit results to POI types, while here the
     * keyword is matched against the category.
     */
    public Query(String keyword, String ctgr, String city) { this.keyword = keyword == null ? "" : keyword.trim(); this.city = city; }
  }
  public static class SearchBound {
    final LatLonPoint center;
    final int radius;
    public SearchBound(LatLonPoint center, int radiusInMeters) { this.center = center; radius = radiusInMeters; }
  }
  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResultV2 result, int rCode);
    void onPoiItemSearched(PoiItemV2 item, int rCode);
  }
  private final Query q;
  private SearchBound b;
  private OnPoiSearchListener l;
  public PoiSearchV2(Context context, Query query) { q = query; }
  public void setBound(SearchBound bound) { b = bound; }
  public void setOnPoiSearchListener(OnPoiSearchListener listener) { l = listener; }
  public void searchPOIAsyn() {
    SearchBound b = this.b;
    StubData.post(() -> {
      ArrayList<PoiItemV2> r = new ArrayList<>();
      for (StubData.Place p : StubData.places(b == null ? q.city : null))
        if ((p.category.contains(q.keyword) || p.name.contains(q.keyword)) && (b == null || StubData.dist(b.center, p.point) <= b.radius))
          r.add(new PoiItemV2(p));
      if (b != null) Collections.sort(r, Comparator.comparingDouble(i -> StubData.dist(b.center, i.getLatLonPoint())));
      if (l != null) l.onPoiSearched(new PoiResultV2(r), AMapException.CODE_AMAP_SUCCESS);
    });
  }
}
