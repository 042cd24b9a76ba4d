package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap search SDK's geocoder (the SDK is served by no registry). There is no
 * geocoding service here: a reverse query is answered, on the main loop, with the address a test
 * or run gave through setTestAddress (code SUCCESS), or else with code NO_SERVICE and no result.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public static final int SUCCESS = 1000;
    public static final int NO_SERVICE = -1;

    private static RegeocodeAddress testAddress;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /**
     * The address every reverse query answers from now on; null brings back NO_SERVICE.
     */
    public static void setTestAddress(RegeocodeAddress address) {
        testAddress = address;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = testAddress;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (address != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
                } else {
                    listener.onRegeocodeSearched(null, NO_SERVICE);
                }
            }
        });
    }
}
