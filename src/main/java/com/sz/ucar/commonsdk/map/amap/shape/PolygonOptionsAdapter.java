/*
 * Implements IPolygonOptions over AMap PolygonOptions. The setters forward to the options and
 * return this, so calls can be chained. The getters read from the options and fall back to 0 or
 * null when the options are null. Points are converted between ILatLng and LatLng in both
 * directions, and the field keeps the last converted or fetched LatLng list.
 */
package com.sz.ucar.commonsdk.map.amap.shape;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptionsAdapter implements IPolygonOptions {

    private PolygonOptions options;
    /**
     * Holds converted points. setPoints replaces it, and getPoints replaces it with the options'
     * list.
     */
    private List<LatLng> points = new ArrayList<>();

    public PolygonOptionsAdapter(PolygonOptions options) {
        this.options = options;
    }

    @Override
    public IPolygonOptions setPoints(List<ILatLng> points) {
        // With null options nothing is stored, and this is still returned.
        if (options != null) {
            this.points = new ArrayList<>();
            // Empties the list returned by options.getPoints() before addAll.
            options.getPoints().clear();
            // The points argument must not be null when options exist, since iterating a null list
            // throws.
            for (ILatLng point : points) {
                this.points.add(new LatLng(point.latitude, point.longitude));
            }
            options.addAll(this.points);
        }
        return this;
    }

    @Override
    public IPolygonOptions setStrokeColor(int color) {
        if (options != null) {
            options.strokeColor(color);
        }
        return this;
    }

    @Override
    public int getFillColor() {
        return (options != null ? options.getFillColor() : 0);
    }

    @Override
    public List<ILatLng> getPoints() {
        if (options != null) {
            // The field now refers to the options' own list.
            points = options.getPoints();
            // This local list shadows the field; the loop reads the field through this.points.
            // Callers get a new ILatLng list on each call.
            List<ILatLng> points = new ArrayList<>();
            for (LatLng point : this.points) {
                points.add(new ILatLng(point.latitude, point.longitude));
            }
            return points;
        }
        // Null when there are no options.
        return null;
    }

    @Override
    public int getStrokeColor() {
        return ((options != null) ? options.getStrokeColor() : 0);
    }

    @Override
    public float getStrokeWidth() {
        return (options != null ? options.getStrokeWidth() : 0f);
    }

    @Override
    public float getZIndex() {
        return ((options != null) ? options.getZIndex() : 0f);
    }

    @Override
    public IPolygonOptions setFillColor(int color) {
        if (options != null) {
            options.fillColor(color);
        }
        return this;
    }

    @Override
    public IPolygonOptions setStrokeWidth(float width) {
        if (options != null) {
            options.strokeWidth(width);
        }
        return this;
    }

}
