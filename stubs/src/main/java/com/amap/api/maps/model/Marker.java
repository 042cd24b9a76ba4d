package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

/**
 * Stand-in for the AMap maps SDK's marker (the SDK is served by no registry): keeps its position,
 * anchor and flags; showInfoWindow asks the map's info window adapter for the window's view.
 */
public class Marker {

    private final AMap map;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private boolean clickable = true;
    private boolean visible;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.visible = options.visible;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter == null) {
            return;
        }
        infoWindow = adapter.getInfoWindow(this);
        if (infoWindow == null) {
            infoWindow = adapter.getInfoContents(this);
        }
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }
}
