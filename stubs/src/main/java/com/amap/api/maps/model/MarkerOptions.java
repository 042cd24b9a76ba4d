package com.amap.api.maps.model;

/**
 * Stand-in for the AMap maps SDK's marker options (the SDK is served by no registry): the icon,
 * position, anchor and visibility a marker is made with.
 */
public class MarkerOptions {

    BitmapDescriptor icon;
    LatLng position;
    boolean visible = true;
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
