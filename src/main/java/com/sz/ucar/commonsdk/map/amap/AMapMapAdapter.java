/*
 * Implements MapController on top of an AMap instance, turning common calls for markers, polygons,
 * listeners and camera moves into AMap calls. Results are wrapped back into common types:
 * MarkerWrapper, PolygonAdapter and UiSettingsWrapper. Most methods do nothing or return null when
 * the map is null. The two marker methods call the map without that check, so they need a non-null
 * map.
 */
package com.sz.ucar.commonsdk.map.amap;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.sz.ucar.commonsdk.map.amap.shape.PolygonAdapter;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.IMarker;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.MapController.InfoWindowAdapter;
import com.sz.ucar.commonsdk.map.common.MapController.OnMapLoadedListener;
import com.sz.ucar.commonsdk.map.common.IUiSettings;
import com.sz.ucar.commonsdk.map.common.shape.IPolygon;
import com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class AMapMapAdapter implements MapController {

    private AMap map;

    public AMapMapAdapter(AMap aMap) {
        this.map = aMap;
    }

    @Override
    public IUiSettings getUiSettings() {
        // A new wrapper is built on each call; the result is null when there is no map.
        return (map != null ? new UiSettingsWrapper(map.getUiSettings()) : null);
    }

    @Override
    public IMarker addViewMarker(View view, ILatLng uctaxiLatLng, boolean show) {
        // A missing view or position gives null before the map is touched, but the map itself is
        // not checked here.
        if (view == null || uctaxiLatLng == null) {
            return null;
        }

        MarkerOptions options = new MarkerOptions();
        // The view's appearance is turned into the marker icon here.
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(new LatLng(uctaxiLatLng.latitude, uctaxiLatLng.longitude));
        options.visible(show);

        Marker marker = map.addMarker(options);
        // Markers made by this adapter do not react to taps.
        marker.setClickable(false);
        return new MarkerWrapper(marker, map);
    }


    @Override
    public IMarker addBitmapMarker(Bitmap bitmap, float anchorU, float anchorV) {
        MarkerOptions options = new MarkerOptions();
        // A null bitmap returns null before any marker is added. No position is set on these
        // options.
        if (bitmap != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        } else {
            return null;
        }
        // Anchors are fractions of the icon size; for example (0.5, 1.0) puts the bottom centre of
        // the icon on the marker's point.
        options.anchor(anchorU, anchorV);

        Marker marker = map.addMarker(options);
        marker.setClickable(false);
        return new MarkerWrapper(marker, map);

    }

    @Override
    public IPolygon addPolygon(IPolygonOptions polygonOptions) {
        // Returns null when there is no map. polygonOptions and its point list must not be null.
        if (map != null) {

            PolygonOptions options = new PolygonOptions();
            options.visible(true);
            options.fillColor(polygonOptions.getFillColor());
            List<ILatLng> points = polygonOptions.getPoints();
            // Each common point becomes an AMap LatLng in the same order. An empty list gives a
            // polygon with no vertices, and a null list throws.
            List<LatLng> gdPoints = new ArrayList<>();
            for (ILatLng point : points) {
                gdPoints.add(new LatLng(point.latitude, point.longitude));
            }
            options.addAll(gdPoints);
            options.strokeWidth(polygonOptions.getStrokeWidth());
            options.strokeColor(polygonOptions.getStrokeColor());
            options.zIndex(polygonOptions.getZIndex());
            Polygon polygon = map.addPolygon(options);
            // The returned adapter lets callers read the drawn polygon's points back as ILatLng.
            return new PolygonAdapter(polygon);
        }
        return null;
    }

    @Override
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (map != null) {
            // Registering again replaces the previous load callback. A null listener still
            // installs a callback, which then does nothing.
            map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    if (listener != null) {
                        listener.onMapLoaded();
                    }
                }
            });
        }
    }

    @Override
    public void setInfoWindowAdapter(final InfoWindowAdapter listener) {
        // A null adapter leaves any adapter already set on the map in place rather than clearing
        // it.
        if (listener == null) return;
        if (map != null) {
            map.setInfoWindowAdapter(new AMap.ImageInfoWindowAdapter() {
                @Override
                public long getInfoWindowUpdateTime() {
                    return 0;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    // Each callback wraps the AMap marker in a new MarkerWrapper, so the object
                    // the listener gets differs between calls for the same marker.
                    return listener.getInfoWindow(new MarkerWrapper(marker, map));
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return listener.getInfoContents(new MarkerWrapper(marker, map));
                }
            });
        }
    }

    /**
     * Intentionally empty: the pivot has no effect on this map.
     */
    @Override
    public void setPivot(float pivotU, float pivotV) {

    }

    @Override
    public void setCenter(double latitude, double longitude) {
        if (map != null) {
            // Animates to the new centre and keeps the current zoom level.
            map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        }
    }

    @Override
    public void moveCamera(double latitude, double longitude, double zoom) {
        if (map != null) {
            // The zoom is narrowed from double to float for AMap.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), (float) zoom));
        }
    }
}
