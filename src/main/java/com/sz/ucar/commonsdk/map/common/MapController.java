/*
 * Contract for adding bitmap markers, view markers and polygons to a map and moving its camera;
 * MapHost hands out one instance per render view type.
 */
package com.sz.ucar.commonsdk.map.common;

import android.graphics.Bitmap;
import android.view.View;

import com.sz.ucar.commonsdk.map.common.shape.IPolygon;
import com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions;

/**
 * 描述: 地图容器统一管理类,包括控制地图的行为,如添加Marker,添加View,移动中心点位置,覆盖物等
 */

public interface MapController {

    /**
     * Takes no coordinate, unlike addViewMarker; place the returned IMarker with setPosition.
     */
    IMarker addBitmapMarker(Bitmap bitmap, float anchorU, float anchorV);

    IMarker addViewMarker(View view, ILatLng center, boolean center4MapView);

    IPolygon addPolygon(IPolygonOptions options);

    void setCenter(double latitude, double longitude);

    void moveCamera(double latitude, double longitude, double zoom);

    void setPivot(float anchorU, float anchorV);

    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter);

    void setOnMapLoadedListener(OnMapLoadedListener monListener);

    IUiSettings getUiSettings();

    interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /**
     * Builds Views for a marker's info window; installed through setInfoWindowAdapter.
     */
    interface InfoWindowAdapter {
        View getInfoWindow(IMarker marker);

        View getInfoContents(IMarker marker);
    }
}
