/*
 * Keeps the crash-collection switch as the "crash_open" boolean preference through PrefUtils; it
 * reads false until it has been set.
 */
package app.debug.settings;

import android.content.Context;

import app.debug.util.PrefUtils;

public class CrashSettings {


    /**
     * 设置崩溃收集功能是否开启
     */
    public static void setCrashOpen(Context context, boolean isOpen) {
        PrefUtils.setBoolean(context, "crash_open", isOpen);
    }

    /**
     * 崩溃收集功能是否开启
     */
    public static boolean isCrashOpen(Context context) {
        return PrefUtils.getBoolean(context, "crash_open", false);
    }

}
