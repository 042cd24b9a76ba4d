/*
 * Opens the dispatch navigation page from the device's current location to a target coordinate.
 * The String overload checks both values and parses them. The double overload then requests a
 * location with permission and, on a result, sends the two points as the "naviStart" and "naviEnd"
 * extras that CarDispatchNaviActivity reads.
 */
package com.ixratia.module.order.entrance.workorder.navi.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.resources2.StringResources;
import app.toast.ToastUtils;

import com.amap.api.navi.model.NaviLatLng;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.location.rxlocation.LocationException;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;
import com.ixratia.module.order.entrance.workorder.navi.CarDispatchNaviActivity;

import io.reactivex.functions.Consumer;

/**
 * 导航启动器
 */

public class NaviLauncher {
    public static void launchNavi(Context context, double lat, double lon) {

        RxLocation.locateWithPermission(context).subscribe(new Consumer<LocationResult>() {
            @Override
            public void accept(LocationResult locationResult) throws Exception {
                // A null location result opens nothing and shows no message.
                if (locationResult != null) {
                    NaviLatLng start = new NaviLatLng(locationResult.getLatitude(), locationResult.getLongitude());
                    NaviLatLng end = new NaviLatLng(lat, lon);
                    Intent intent = new Intent(context, CarDispatchNaviActivity.class);
                    intent.putExtra("naviStart", start);
                    intent.putExtra("naviEnd", end);
                    context.startActivity(intent);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only a LocationException shows its message as a toast. Any other error is
                // ignored.
                if (throwable instanceof LocationException) {
                    LocationException locationException = (LocationException) throwable;
                    ToastUtils.showMessage(locationException.getMsg());
                }
            }
        });
    }

    public static void launchNavi(Context context, String lat, String lon) {
        // Each value is rejected when it is null or "", showing the no-location tip. For example
        // lat "22.5" with lon "" stops here.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            ToastUtils.showMessage(context, context.getString(StringResources.task_detail_no_location_tips), true);
            return;
        }

        // Double.valueOf throws NumberFormatException for text such as "abc", and nothing in this
        // method catches it.
        launchNavi(context, Double.valueOf(lat), Double.valueOf(lon));
    }
}
