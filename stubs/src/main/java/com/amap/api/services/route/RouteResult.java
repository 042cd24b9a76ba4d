package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's route answer (the SDK is served by no registry); the
 * stand-in route search never makes one.
 */
public class RouteResult {
}
