/*
 * Read-only data of one location fix, including coordinates, city, address and time.
 */
package com.sz.ucar.commonsdk.map.common;

/**
 * 描述:定位结果
 */

public interface LocationResult {

    double getLatitude();

    double getLongitude();

    String getCity();

    String getAddress();

    String getCityCode();

    long getTime();
}
