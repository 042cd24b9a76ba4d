package com.amap.api.navi.model;

/**
 * Stand-in for a data type of the AMap navigation SDK (the SDK is served by no registry); the
 * stand-in engine never makes one.
 */
public class AMapCalcRouteResult {
}
