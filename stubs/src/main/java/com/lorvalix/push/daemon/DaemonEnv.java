package com.lorvalix.push.daemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the environment of a repackaged HelloDaemon (outside code, not served by a
 * registry): remembers the application context and starts the work service.
 */
public class DaemonEnv {
    static Context sApp;
    static Class<? extends AbsWorkService> sServiceClass;
    static int sWakeUpInterval;

    public static void initialize(Context app, Class<? extends AbsWorkService> serviceClass, Integer wakeUpInterval) {
        sApp = app;
        sServiceClass = serviceClass;
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
    }

    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        if (sApp == null) {
            return;
        }
        try {
            sApp.startService(new Intent(sApp, serviceClass));
        } catch (Exception ignored) {
        }
    }
}
