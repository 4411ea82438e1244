// Local stand-in for the AMap SDK (not reachable here).
package com.amap.api.services.help;

public class InputtipsQuery {
  final String keyword, city;
  public InputtipsQuery(String keyword, String city) { this.keyword = keyword == null ? "" : keyword.trim(); this.city = city; }
}
