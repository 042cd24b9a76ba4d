/*
 * Static entry points that build a LocationClient from MapFactory and expose it as a
 * LocationObservable. observeLocation picks single-shot or continuous mode from the interval, and
 * getLocation is the single-shot shortcut. locateWithPermission first requests the location
 * permissions and checks that the device location service is on. Only then does it start a
 * single-shot fix, mapping every other outcome to a LocationException code.
 */
package com.sz.ucar.commonsdk.map.location.rxlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import app.permission.PermissionHelper;
import app.permission.PermissionResult;
import app.lib.core.common.util.location.LocationServiceUtils;
import app.context.ContextHolder;
import app.map.factory.MapFactory;

import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.LocationResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 描述:RxJava封装的定位集成
 */

public class RxLocation {

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * 当interval为正值时,定位一次后还会持续定位
     *
     * @param interval 默认单次定位,interval<=0,否者持续定位
     */
    public static Observable<LocationResult> observeLocation(final int interval) {
        LocationClient client = createLocationClient(interval);

        // interval <= 0 means single-shot: 0 gives true and completes after one fix, while 5000
        // gives false and keeps emitting.
        return new LocationObservable(client, (interval <= 0));
    }

    private static LocationClient createLocationClient(int interval) {
        LocationClient client = MapFactory.getInstance().createLocationClient(ContextHolder.getContext());
        // setInterval receives the raw value in both branches, so 0 passes setInterval(0) and then
        // switches to once-only location.
        client.setInterval(interval);
        if (interval > 0) {
            client.setInterval(interval);
        } else {
            client.setOnceLocation(true);
        }

        return client;
    }

    /**
     * 获取定位权限后在进行定位操作
     *
     * @param context Activity
     * @return 定位结果
     */
    public static Observable<LocationResult> locateWithPermission(final Context context) {
        final PermissionHelper permissionHelper = new PermissionHelper();

        // context must be an Activity, or the cast throws ClassCastException.
        return permissionHelper.requestPermissionsRx((Activity) context, LOCATION_PERMISSIONS)
                .flatMap(new Function<PermissionResult, ObservableSource<LocationResult>>() {
                    @Override
                    public ObservableSource<LocationResult> apply(PermissionResult permissionResult) throws Exception {
                        // The service switch is checked before the permission result, so a
                        // disabled service yields code 2 even when permission was granted.
                        if (!LocationServiceUtils.isLocationServiceEnabled(context)) {
                            return Observable.error(new LocationException(2, "定位服务开关关闭"));

                        } else if (permissionResult.getCode() == 0) {
                            return new LocationObservable(createLocationClient(0), true);
                        }

                        // Permission code 2 maps to LocationException code 3; any other non-zero
                        // code maps to 0.
                        return Observable.error(new LocationException(
                                permissionResult.getCode() == 2
                                        ? 3
                                        : 0,
                                permissionResult.getCode() == 2
                                        ? "权限被拒绝,定位失败"
                                        : "定位权限获取失败"));
                    }
                });
    }

    /**
     * 一次性获取定位信息
     */
    public static Observable<LocationResult> getLocation() {
        // Single-shot, without the permission or service checks of locateWithPermission.
        return observeLocation(0);
    }
}
