/*
 * Marks a successful drive route result as a LongClickListener; the constructor ignores the result
 * and keeps no state.
 */
package com.sz.ucar.commonsdk.map.amap.route;

import com.amap.api.services.route.DriveRouteResult;
import com.sz.ucar.commonsdk.map.common.listener.LongClickListener;

public class DriveRouteResultAdapter implements LongClickListener {

    public DriveRouteResultAdapter(DriveRouteResult busRouteResult) {
    }
}
