// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.core;
public class AMapException extends Exception {
  public static final int CODE_AMAP_SUCCESS = 1000, CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
}
