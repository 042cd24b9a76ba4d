/*
 * Polygon overlay on a map, exposing its vertices as ILatLng points.
 */
package com.sz.ucar.commonsdk.map.common.shape;

import com.sz.ucar.commonsdk.map.common.ILatLng;

import java.util.List;

/**
 * 描述: 覆盖物
 */

public interface IPolygon {

    List<ILatLng> getPoints();

}
