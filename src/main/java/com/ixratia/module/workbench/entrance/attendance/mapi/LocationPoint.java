package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;

/**
 * One corner of an attendance area.
 */
public class LocationPoint implements Serializable {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
