/*
 * Reads an AMap polygon's vertices back as common ILatLng points, converting them again on every
 * call.
 */
package com.sz.ucar.commonsdk.map.amap.shape;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.shape.IPolygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes an AMap Polygon as IPolygon.
 */
public class PolygonAdapter implements IPolygon {

    /**
     * Reused across calls: each getPoints clears and refills this list, so a list returned earlier
     * changes with it.
     */
    private List<ILatLng> points = new ArrayList<>();
    private Polygon polygon;

    public PolygonAdapter(Polygon polygon) {
        this.polygon = polygon;
    }

    @Override
    public List<ILatLng> getPoints() {
        if (polygon != null) {
            List<LatLng> latLngs = polygon.getPoints();
            points.clear();
            for (LatLng latLng : latLngs) {
                points.add(new ILatLng(latLng.latitude, latLng.longitude));
            }
            return points;
        }
        // Null when no polygon is wrapped, as opposed to an empty list for a polygon with no
        // vertices.
        return null;
    }
}
