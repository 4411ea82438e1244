// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
public class WalkRouteResult implements java.io.Serializable {}
