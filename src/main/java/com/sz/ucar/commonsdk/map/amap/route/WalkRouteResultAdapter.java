package com.sz.ucar.commonsdk.map.amap.route;

import com.amap.api.services.route.WalkRouteResult;
import com.sz.ucar.commonsdk.map.common.listener.DragListener;

public class WalkRouteResultAdapter implements DragListener {

    /**
     * Marks a successful walk route result as a DragListener; the constructor ignores the result
     * and keeps no state.
     */
    public WalkRouteResultAdapter(WalkRouteResult busRouteResult) {
    }
}
