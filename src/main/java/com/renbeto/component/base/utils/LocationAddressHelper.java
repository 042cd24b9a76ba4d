/*
 * Produces a readable address for the device's current position and hands it, with the location
 * result, to an AddressCallback. The location's own address is preferred. When that is empty, the
 * coordinates are reverse-geocoded. When that also yields nothing, the city name joined to the
 * city code is used instead.
 */
package com.renbeto.component.base.utils;

import android.text.TextUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.map.amap.geocode.GeocodeAddress;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocodeCallback;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;
import com.renbeto.component.base.common.observer.BaseObserver;

import app.map.ui.MapUiHelper;

public class LocationAddressHelper {

    public interface AddressCallback {
        void onResolved(LocationResult result, String address);
    }

    public static void resolveAddress(AddressCallback callback) {
        // The callback runs once for each location emitted, from inside this observer's onNext.
        RxLocation.getLocation().subscribe(new BaseObserver<LocationResult>() {
            @Override
            public void onNext(LocationResult locationResult) {
                if (!TextUtils.isEmpty(locationResult.getAddress())) {
                    callback.onResolved(locationResult, locationResult.getAddress());
                } else {
                    ILatLng latLng = new ILatLng(locationResult.getLatitude(), locationResult.getLongitude());
                    MapUiHelper.initOverlay(BaseApplication.getInstance(), latLng, new ReverseGeocodeCallback() {
                        @Override
                        public void onSuccess(GeocodeAddress addressInfo) {
                            if (!TextUtils.isEmpty(addressInfo.getAddress())) {
                                callback.onResolved(locationResult, addressInfo.getAddress());
                            } else {
                                // An empty geocoded address takes the same fallback path as a
                                // failed lookup.
                                onFailure(0);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // City and code are concatenated with no separator between them.
                            callback.onResolved(locationResult, locationResult.getCity() + locationResult.getCityCode());
                        }
                    });
                }
            }
        });
    }

}
