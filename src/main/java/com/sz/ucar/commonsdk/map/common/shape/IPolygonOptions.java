package com.sz.ucar.commonsdk.map.common.shape;

import com.sz.ucar.commonsdk.map.common.ILatLng;

import java.util.List;

/**
 * 描述: 覆盖物配置
 */

public interface IPolygonOptions {

    /**
     * Setters return IPolygonOptions for chaining; z-index can be read but has no setter here.
     */
    IPolygonOptions setPoints(List<ILatLng> points);

    IPolygonOptions setStrokeWidth(float width);

    IPolygonOptions setStrokeColor(int color);

    IPolygonOptions setFillColor(int color);

    List<ILatLng> getPoints();

    float getStrokeWidth();

    int getStrokeColor();

    int getFillColor();

    float getZIndex();
}
