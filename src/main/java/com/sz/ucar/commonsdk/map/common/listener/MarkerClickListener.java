package com.sz.ucar.commonsdk.map.common.listener;

/**
 * 描述: 地图Marker点击事件
 */

public interface MarkerClickListener {

    /**
     * Receives a ListenerRegistry, not the clicked IMarker.
     */
    void setListener(ListenerRegistry registry);

}
