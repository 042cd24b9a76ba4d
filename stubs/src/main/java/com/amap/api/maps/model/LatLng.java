package com.amap.api.maps.model;

/**
 * Stand-in for the AMap maps SDK's point type (the SDK is served by no registry): a latitude and
 * a longitude.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
