/*
 * Receives a reverse-geocode outcome: a filled GeocodeAddress, or the SDK's error code.
 */
package com.sz.ucar.commonsdk.map.common.callback;

import com.sz.ucar.commonsdk.map.amap.geocode.GeocodeAddress;

/**
 * 描述: 逆地测位回调
 */

public interface ReverseGeocodeCallback {

    void onSuccess(GeocodeAddress addressInfo);

    void onFailure(int errorCode);
}
