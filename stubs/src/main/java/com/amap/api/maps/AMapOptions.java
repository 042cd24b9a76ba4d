package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for the AMap maps SDK's map options (the SDK is served by no registry): the camera the
 * map starts with.
 */
public class AMapOptions {

    CameraPosition camera;

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }
}
