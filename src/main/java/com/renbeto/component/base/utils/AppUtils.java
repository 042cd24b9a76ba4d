/*
 * Small helpers about the running app: the device id and version name come from other utilities,
 * and isAppRunning checks this app's own tasks.
 */
package com.renbeto.component.base.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.sz.ucar.common.util.view.StorageUtils;

import java.util.List;

public class AppUtils {

    public static String getDeviceId() {
        return PhoneInfoUtils.getDeviceId();
    }

    public static String getVersionName(Context context) {
        return StorageUtils.getVersionName(context);
    }

    /**
     * True while this app has a task with at least one activity.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            // A task whose activities all finished reports 0 and does not count; the first task
            // with an activity ends the search.
            if (task.getTaskInfo().numActivities > 0) {
                return true;
            }
        }
        return false;
    }
}
