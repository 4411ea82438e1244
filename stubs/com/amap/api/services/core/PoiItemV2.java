// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.core;
public class PoiItemV2 {
  private final StubData.Place p;
  /**
   * Built from a bundled place rather than from a server search result.
   */
  public PoiItemV2(StubData.Place p) { this.p = p; }
  public LatLonPoint getLatLonPoint() { return p.point; }
  public String getTitle() { return p.name; }
  public String getProvinceName() { return p.province; }
  public String getCityName() { return p.city; }
  public String getAdName() { return p.district; }
  public String getSnippet() { return p.address; }
}
