package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's client (the SDK is served by no registry). There is no
 * positioning here: after startLocation it reports, on the main loop, the fix a test or run gave
 * through setTestLocation, or else a location with a non-zero error code (no fix). One report in
 * one-shot mode, else one per interval until stopLocation.
 */
public class AMapLocationClient {

    /**
     * The error code of the "no fix" report.
     */
    public static final int ERROR_NO_FIX = 12;

    private static AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.getInterval(), 1000));
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /**
     * The fix every client reports from now on; null brings back the "no fix" report.
     */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    private static AMapLocation currentFix() {
        if (testLocation != null) {
            return testLocation;
        }
        AMapLocation none = new AMapLocation("none");
        none.setErrorCode(ERROR_NO_FIX);
        return none;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
