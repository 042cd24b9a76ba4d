/*
 * Contract for a map element's info window, position, clickability and anchor point.
 */
package com.sz.ucar.commonsdk.map.common;

/**
 * 描述: 地图中显示的元素
 */

public interface IMarker {
    void showInfoWindow();

    void hideInfoWindow();

    void setPosition(ILatLng position);

    void setClickable(boolean clickable);

    void setAnchor(float anchorU, float anchorV);
}
