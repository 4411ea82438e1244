// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.help;
import com.amap.api.services.core.*;
public class Tip {
  private final StubData.Place p;
  Tip(StubData.Place p) { this.p = p; }
  public LatLonPoint getPoint() { return p.point; }
  public String getName() { return p.name; }
  public String getAddress() { return p.address; }
  public String getDistrict() { return p.city + p.district; }
}
