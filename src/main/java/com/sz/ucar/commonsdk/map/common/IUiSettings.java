/*
 * Switches for map UI controls and gestures; every setter takes a single boolean that turns its
 * feature on or off, and setZoomInByScreenCenter is deprecated.
 */
package com.sz.ucar.commonsdk.map.common;

/**
 * 描述: 地图UI设置类
 */

public interface IUiSettings {

    void setZoomControlsEnabled(boolean enable);

    void setMyLocationButtonEnabled(boolean enable);

    @Deprecated
    void setZoomInByScreenCenter(boolean enable);

    void setTiltGesturesEnabled(boolean enable);

    void setScrollGesturesEnabled(boolean enable);

    void setRotateGesturesEnabled(boolean enable);

    void setGestureScaleByMapCenter(boolean enable);

}
