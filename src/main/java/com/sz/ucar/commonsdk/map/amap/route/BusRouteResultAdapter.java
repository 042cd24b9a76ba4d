/*
 * Marks a successful bus route result as a ClickListener; the constructor ignores the result and
 * keeps no state.
 */
package com.sz.ucar.commonsdk.map.amap.route;

import com.amap.api.services.route.BusRouteResult;
import com.sz.ucar.commonsdk.map.common.listener.ClickListener;

public class BusRouteResultAdapter implements ClickListener {

    public BusRouteResultAdapter(BusRouteResult busRouteResult) {
    }
}
