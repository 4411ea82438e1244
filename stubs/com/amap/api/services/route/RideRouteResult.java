// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
public class RideRouteResult implements java.io.Serializable {}
