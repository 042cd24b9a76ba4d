/*
 * Runs a task on the Android main thread: directly when the caller is already on it, and otherwise
 * posted to a shared Handler on the main looper. Posted tasks run later, in the order they were
 * posted.
 */
package com.sz.ucar.commonsdk.http.core;

import android.os.Handler;
import android.os.Looper;

//主线程执行器
public class MainThreadRunner {
    private static volatile Handler mainHandler;

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Double-checked locking creates the Handler once; because the field is volatile, other
     * threads see the fully built instance.
     */
    private static Handler getHandler() {
        if (mainHandler == null) {
            synchronized (MainThreadRunner.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
