package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.enums.SoundQuality;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap navigation SDK's engine (the SDK is served by no registry). There is no
 * routing engine here: initialisation fails (listeners get onInitNaviFailure), no route can be
 * calculated and guidance never starts.
 */
public class AMapNavi {

    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useInnerVoice;
    private SoundQuality soundQuality;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            listener.onInitNaviFailure();
        }
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public void setSoundQuality(SoundQuality soundQuality) {
        this.soundQuality = soundQuality;
    }

    /**
     * Folds the route preferences into one flag, one bit each, in the order given.
     */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highway, boolean multipleRoute) {
        int flag = 0;
        boolean[] choices = {congestion, avoidSpeed, cost, highway, multipleRoute};
        for (int i = 0; i < choices.length; i++) {
            if (choices[i]) {
                flag |= 1 << i;
            }
        }
        return flag;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return false;
    }

    public boolean startNavi(int naviType) {
        return false;
    }

    public void stopNavi() {
    }

    /**
     * Drops the listeners and the shared engine.
     */
    public void destroy() {
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }
}
