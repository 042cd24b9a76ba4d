package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap maps SDK's camera move (the SDK is served by no registry): a new target,
 * and a new zoom when one is given.
 */
public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        float newZoom = zoom != null ? zoom : current.zoom;
        return new CameraPosition(target, newZoom, current.tilt, current.bearing);
    }
}
