/*
 * Adapts an AMap location fix to the common LocationResult interface. Each getter reads the
 * wrapped location on every call and falls back to 0, 0L or an empty string when it is null.
 */
package com.sz.ucar.commonsdk.map.amap;

import com.amap.api.location.AMapLocation;
import com.sz.ucar.commonsdk.map.common.LocationResult;

public class AMapLocationInfo implements LocationResult {

    /**
     * Public and mutable, so replacing it changes what every later getter call returns.
     */
    public AMapLocation location;

    public AMapLocationInfo(AMapLocation amapLocation) {
        this.location = amapLocation;
    }

    @Override
    public double getLatitude() {
        return ((location != null) ? location.getLatitude() : 0);
    }

    @Override
    public long getTime() {
        return ((location != null) ? location.getTime() : 0L);
    }

    @Override
    public String getCityCode() {
        return ((location != null) ? location.getCityCode() : "");
    }

    @Override
    public String getAddress() {
        return ((location != null) ? location.getAddress() : "");
    }

    @Override
    public double getLongitude() {
        return ((location != null) ? location.getLongitude() : 0);
    }

    @Override
    public String getCity() {
        return ((location != null) ? location.getCity() : "");
    }

}
