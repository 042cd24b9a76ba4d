package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's listener (the SDK is served by no registry).
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
