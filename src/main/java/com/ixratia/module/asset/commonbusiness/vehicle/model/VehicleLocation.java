/*
 * Holds latitude and longitude as strings in a serializable pair, with no parsing or range check
 * anywhere in the class.
 */
package com.ixratia.module.asset.commonbusiness.vehicle.model;

import java.io.Serializable;

/**
 * @desc 车辆位置, 经纬度为字符串
 */
public class VehicleLocation implements Serializable {
    /**
     * Null until set, and any text is accepted, so checking that the value is numeric is left to
     * whoever reads it.
     */
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
