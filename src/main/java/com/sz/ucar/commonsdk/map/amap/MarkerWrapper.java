/*
 * Wraps an AMap Marker for the app's IMarker interface, converting ILatLng positions to AMap
 * LatLng and passing every other call straight through.
 */
package com.sz.ucar.commonsdk.map.amap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.IMarker;

/**
 * Adapts an AMap Marker to IMarker. Every call is a no-op when the wrapped marker is null.
 */
public class MarkerWrapper implements IMarker {
    private Marker marker = null;

    public MarkerWrapper(Marker marker, AMap aMap){
        this.marker = marker;
    }

    @Override
    public void setPosition(ILatLng latLng) {
        // A null position is ignored as well, so the marker keeps its last position.
        if(this.marker == null || latLng == null){
            return;
        }
        // Example: an ILatLng with latitude 22.5 and longitude 114.0 becomes LatLng(22.5, 114.0),
        // in the same order.
        LatLng pos = new LatLng(latLng.latitude,latLng.longitude);
        this.marker.setPosition(pos);
    }
    @Override
    public void hideInfoWindow(){
        if(this.marker != null){
            this.marker.hideInfoWindow();
        }
    }

    @Override
    public void setAnchor(float u, float v){
        if(this.marker != null){
            this.marker.setAnchor(u,v);
        }
    }

    @Override
    public void setClickable(boolean clickable){
        if(this.marker != null){
            this.marker.setClickable(clickable);
        }
    }

    @Override
    public void showInfoWindow(){
        if(this.marker != null){
            this.marker.showInfoWindow();
        }
    }

}
