// Local stand-in for the AMap SDK (unreachable here). Tips: places of the city whose name or address holds the keyword.
package com.amap.api.services.help;
import android.content.Context;
import com.amap.api.services.core.*;
import java.util.*;
public class Inputtips {
  public interface InputtipsListener { void onGetInputtips(List<Tip> tips, int rCode); }
  private final InputtipsQuery q;
  private InputtipsListener l;
  public Inputtips(Context context, InputtipsQuery query) { q = query; }
  public void setInputtipsListener(InputtipsListener listener) { l = listener; }
  public void requestInputtipsAsyn() {
    StubData.post(() -> {
      List<Tip> r = new ArrayList<>();
      if (!q.keyword.isEmpty())
        for (StubData.Place p : StubData.places(q.city)) if (p.name.contains(q.keyword) || p.address.contains(q.keyword)) r.add(new Tip(p));
      if (l != null) l.onGetInputtips(r, AMapException.CODE_AMAP_SUCCESS);
    });
  }
}
