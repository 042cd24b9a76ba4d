/*
 * Static helpers over Android's package, storage and activity services, with one piece of shared
 * state: the time of the last accepted click. Every caller of the click guard shares that
 * timestamp, so an accepted click anywhere blocks any other for 500 ms.
 */
package com.sz.ucar.common.util.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

/**
 * App and process facts, storage choice and a shared double-click guard.
 */
public class StorageUtils {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    // True when called again within 500 ms of the last call that returned false.
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: with a click accepted at 1000, a call at 1400 returns true and leaves
        // lastClickTime at 1000. A call at 1500 is then accepted again, since 500 is not below the
        // interval.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean useExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Looks up the app's own package with no flags, giving null when the package manager does not
     * know the name.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup gives 0 here and an empty name below.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list can't be read, or the current pid is not in it, the process counts
        // as the main one.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // Only a process named exactly after the package counts as main; a name with a
                // suffix, such as name:remote, does not.
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
