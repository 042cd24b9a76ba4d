package com.sz.ucar.commonsdk.map.common.shape;

import com.sz.ucar.commonsdk.map.common.ILatLng;

import java.util.List;

/**
 * 描述: 覆盖物配置
 */

public interface PolygonOptions2 {

    /**
     * Setters return PolygonOptions2 for chaining; z-index can be read but has no setter here.
     */
    PolygonOptions2 setPoints(List<ILatLng> points);

    PolygonOptions2 setStrokeWidth(float width);

    PolygonOptions2 setStrokeColor(int color);

    PolygonOptions2 setFillColor(int color);

    List<ILatLng> getPoints();

    float getStrokeWidth();

    int getStrokeColor();

    int getFillColor();

    float getZIndex();
}
