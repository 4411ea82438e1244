// Local stand-in for the AMap SDK (unreachable here).
package com.amap.api.services.route;
public class DriveRouteResult implements java.io.Serializable {}
