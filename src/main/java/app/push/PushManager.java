/*
 * Lazily created process-wide singleton whose startPush passes all its arguments straight to
 * PushStarter.start.
 */
package app.push;

import android.app.Application;

import app.push.start.PushStarter;

public class PushManager {

    private static PushManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PushManager getInstance() {
        if (null == instance) {
            instance = new PushManager();
        }
        return instance;
    }
    public void startPush(Application application, String url, String appName, String appVersion, String deviceId, boolean isDebug) {
        PushStarter.start(application, url, appName, appVersion, deviceId, isDebug);
    }
}
