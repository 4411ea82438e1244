// Local stand-in for the AMap SDK (not reachable here).
package com.amap.api.services.route;

public class WalkRouteResult implements java.io.Serializable {}
