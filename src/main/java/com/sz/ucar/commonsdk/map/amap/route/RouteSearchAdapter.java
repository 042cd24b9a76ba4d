/*
 * Wraps AMap's RouteSearch so that route search outcomes reach a ListenerRegistry. setListener
 * installs one RouteSearch callback. The bus, drive and walk callbacks each report their error
 * code through EventReporter and then pass the result to dispatchRouteResult. On success,
 * dispatchRouteResult gives the registry a result adapter; on failure, it passes the numeric route
 * type. Ride results are ignored.
 */
package com.sz.ucar.commonsdk.map.amap.route;

import android.content.Context;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.sz.ucar.commonsdk.map.common.listener.ListenerRegistry;
import com.sz.ucar.commonsdk.map.common.listener.MarkerClickListener;

import app.monitor.EventReporter;

public class RouteSearchAdapter implements MarkerClickListener {

    private RouteSearch routeSearch;

    private Context context;

    public RouteSearchAdapter(Context context) {
        // The same context builds the RouteSearch and is kept for event reporting in the
        // callbacks.
        routeSearch = new RouteSearch(context);
        this.context = context;
    }

    @Override
    public void setListener(final ListenerRegistry listener) {
        if (routeSearch != null) {
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
                    // Every outcome, success included, is reported under the same event key with
                    // the code appended.
                    EventReporter.getInstance().reportEventValue(context, "amp_rute_error", "bus result code=" + errorCode);
                    // Route types passed on are 1 for bus, 2 for drive and 3 for walk; on failure
                    // they reach setRefreshInterval.
                    dispatchRouteResult(1, busRouteResult, errorCode, listener);
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    EventReporter.getInstance().reportEventValue(context, "amp_rute_error", "drive result code=" + errorCode);
                    dispatchRouteResult(2, driveRouteResult, errorCode, listener);
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    EventReporter.getInstance().reportEventValue(context, "amp_rute_error", "walk result code=" + errorCode);
                    dispatchRouteResult(3, walkRouteResult, errorCode, listener);
                }

                // Ride results are neither reported nor dispatched.
                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
                }
            });
        }
    }

    /**
     * 路线检索回调
     */
    private void dispatchRouteResult(int routeType, RouteResult routeResult, int errorCode, ListenerRegistry listener) {
        // With no registry the result is dropped; the event has already been reported by the
        // caller.
        if (listener == null) return;
        // Only 1000 counts as success; any other code, including 0, takes the else branch.
        if (errorCode == 1000) {
            // The result's runtime type picks the registry setter. A null result with code 1000
            // matches no branch, so nothing is set.
            if (routeResult instanceof BusRouteResult) {
                listener.setClickListener(new BusRouteResultAdapter((BusRouteResult) routeResult));
            } else if (routeResult instanceof DriveRouteResult) {
                listener.setLongClickListener(new DriveRouteResultAdapter((DriveRouteResult) routeResult));
            } else if (routeResult instanceof WalkRouteResult) {
                listener.setDragListener(new WalkRouteResultAdapter((WalkRouteResult) routeResult));
            }
        } else {
            // For example, a failed drive search calls setRefreshInterval(2).
            listener.setRefreshInterval(routeType);
        }
    }
}
