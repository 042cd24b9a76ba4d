/*
 * In AmapGeocoder, reverseGeocodeWithCallback only installs the callback and reverseGeocode starts
 * the query that reaches it.
 */
package com.sz.ucar.commonsdk.map.common.callback;

import com.sz.ucar.commonsdk.map.common.ILatLng;

/**
 * 描述: 逆地测位
 */

public interface ReverseGeocoder {

    void reverseGeocodeWithCallback(ReverseGeocodeCallback callback, ILatLng iLatLng);

    void reverseGeocode(ILatLng iLatLng);
}
