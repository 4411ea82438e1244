// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.help;
public class InputtipsQuery {
  final String keyword, city;
  public InputtipsQuery(String keyword, String city) { this.keyword = keyword == null ? "" : keyword.trim(); this.city = city; }
}
