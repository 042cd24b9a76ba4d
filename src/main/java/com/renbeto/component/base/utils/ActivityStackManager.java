/*
 * Tracks live activities in creation order through lifecycle callbacks registered on the
 * application: each is added when created and removed when destroyed, so the last entry is the
 * newest. getTopActivity returns that entry and finishAll closes every tracked activity. One
 * shared instance serves the app, and its list is guarded by that instance's lock.
 */
package com.renbeto.component.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities of the app, so that logout can close them all.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application registeredOn;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers once per application; a second call with the same application does nothing.
     */
    public synchronized void register(Application application) {
        // Switching to another application first unregisters from the old one, so callbacks are
        // not received from both.
        if (registeredOn == application) {
            return;
        }
        if (registeredOn != null) {
            registeredOn.unregisterActivityLifecycleCallbacks(this);
        }
        registeredOn = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getTopActivity() {
        // Null when nothing is tracked, for example before register is called.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void finishAll() {
        // Iterates a copy so the list can change while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied at once, before the destroy callbacks of the finished activities
        // arrive; their later removals find nothing.
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
