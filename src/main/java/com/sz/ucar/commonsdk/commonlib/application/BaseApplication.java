/*
 * Keeps the application as a static instance, builds the HTTP service once through a subclass hook
 * and tracks whether the app is in the foreground. A resumed activity marks the app as foreground.
 * On the change from background it also reports an appActive event carrying the time saved when
 * the UI was last hidden. onTrimMemory with TRIM_MEMORY_UI_HIDDEN marks the app as background
 * again. Toasts are left to subclasses, and the loading view does nothing here.
 */
package com.sz.ucar.commonsdk.commonlib.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.log.AppLogger;
import app.monitor.EventReporter;
import app.prefs.PreferenceUtil;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.framework.http.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP基类
 */
public abstract class BaseApplication extends Application implements ActivityFlagSettable {

    private static BaseApplication instance;

    /**
     * Starts true so the first resume after launch reports; that first report carries time 0,
     * since lastActiveTime is set only when the UI is hidden.
     */
    private boolean isBackground = true;
    private long lastActiveTime;
    private HttpService httpService;
    /**
     * The last resumed activity; it is not cleared on pause or destroy.
     */
    protected Activity currentActivity;

    protected abstract HttpService createHttpService();

    public static BaseApplication getInstance() {
        return instance;
    }

    protected void reportAppActive() {
        try {
            JSONObject object = new JSONObject();
            object.put("time", lastActiveTime);

            EventReporter.getInstance().reportEventValue(this,
                    "appActive",
                    object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public HttpService getHttpService() {
        return httpService;
    }

    protected void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                if (isBackground) {
                    isBackground = false;
                    reportAppActive();
                    AppLogger.warnWithTag("HostApplication", "APP回到前台");
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callbacks are registered before setInstance, and createHttpService runs last, so the
        // subclass hook may already call getInstance; getInstance gives null before this method
        // runs.
        registerLifecycleCallbacks();
        PreferenceUtil.init(this);
        setInstance(this);
        httpService = createHttpService();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true;
            AppLogger.verboseWithTag("HostApplication", "APP进入后台");
            // Example: the UI hidden at time T stores T, and the next resume sees isBackground and
            // reports T.
            recordBackgroundTime();
        }
    }

    protected void recordBackgroundTime() {
        lastActiveTime = System.currentTimeMillis();
    }

    public static void setInstance(BaseApplication baseApp) {
        instance = baseApp;
    }

    @Override
    public void setLoadingShown(boolean show) {

    }

}
