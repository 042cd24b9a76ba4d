/*
 * Reverse-geocodes a coordinate through the AMap GeocodeSearch service and turns the reply into a
 * GeocodeAddress. Callers must call reverseGeocodeWithCallback first, which only installs a
 * listener on the shared GeocodeSearch. They then call reverseGeocode, which sends the
 * asynchronous query, and the SDK later invokes that listener's onRegeocodeSearched. Both methods
 * do nothing when geocodeSearch is null.
 */
package com.sz.ucar.commonsdk.map.amap.geocode;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocodeCallback;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocoder;

public class AmapGeocoder implements ReverseGeocoder {


    /**
     * Public and non-final, so outside code may replace or null it; both methods check it for null
     * and skip all work when it is.
     */
    public GeocodeSearch geocodeSearch;

    public AmapGeocoder(Context context) {
        this.geocodeSearch = new GeocodeSearch(context);
    }


    /**
     * Replaces any earlier listener, so only the latest callback gets results. The latLng given
     * here, not the queried point, is copied into GeocodeAddress.
     */
    @Override
    public void reverseGeocodeWithCallback(ReverseGeocodeCallback callback, ILatLng latLng) {
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only code 1000 with a non-null result is mapped to an address; otherwise
                    // onFailure gets the raw rCode, so a null result still reports 1000.
                    if (rCode == 1000 && regeocodeResult != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        GeocodeAddress addressInfo = new GeocodeAddress();
                        addressInfo.setLatitude(latLng.latitude);
                        addressInfo.setLongitude(latLng.longitude);
                        addressInfo.setProvince(regeocodeAddress.getProvince());
                        addressInfo.setCity(regeocodeAddress.getCity());
                        addressInfo.setDistrict(regeocodeAddress.getDistrict());
                        addressInfo.setFormatAddress(regeocodeAddress.getFormatAddress());
                        addressInfo.setStreet(regeocodeAddress.getStreetNumber().getStreet());
                        addressInfo.setStreetNumber(regeocodeAddress.getStreetNumber().getNumber());
                        addressInfo.setCityCode(regeocodeAddress.getCityCode());
                        callback.onSuccess(addressInfo);
                    } else {
                        callback.onFailure(rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    //Geocode to coordinate
                }
            });
        }
    }


    @Override
    public void reverseGeocode(ILatLng latLng) {
        if (geocodeSearch != null) {
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Builds the query with a radius of 200 around the point and the "autonavi" coordinate
            // type; the result arrives later on the listener set by reverseGeocodeWithCallback,
            // not as a return value.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }
    }
}
