/*
 * Immutable point: both coordinates are final and set only by the constructor. toString prints
 * them latitude first.
 */
package com.sz.ucar.commonsdk.map.common;

import java.io.Serializable;

/**
 * A map point: latitude first, then longitude.
 */
public class ILatLng implements Serializable {

    public final double latitude;
    public final double longitude;

    public ILatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "ILatLng(" + latitude + ", " + longitude + ")";
    }
}
