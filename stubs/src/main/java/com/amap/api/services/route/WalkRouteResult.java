package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's walk route answer (the SDK is served by no registry).
 */
public class WalkRouteResult extends RouteResult {
}
