/*
 * Starts the push service: it logs the parameters, initialises PushService for the application,
 * starts it with the server url and the app and device details, then sets the heart level to
 * NORMAL.
 */
package app.push.start;

import android.app.Application;

import app.log.AppLogger;

import com.lorvalix.push.PushService;
import com.lorvalix.push.core.CoreEngine;

public class PushStarter {

    public static void start(Application application, String url, String appName, String appVersion, String deviceId, boolean isDebug) {
        AppLogger.logInfo("start new Push url:" + url + " appName:" + appName + "appVersion:" + appVersion + " deviceId: " + deviceId + " isDebug:" + isDebug);
        PushService.init(application,null);
        PushService.startService(application,url,appName,appVersion,deviceId,isDebug);
        setHeartLevel(2);
    }

    public static void setHeartLevel(int level){
        CoreEngine.HEART_LEVEL heatlv = CoreEngine.HEART_LEVEL.NORMAL;
        // Maps 1 to HIGHT, 2 to NORMAL and 3 to LOW; any other value keeps the NORMAL default.
        switch (level){
            case 1:
                heatlv = CoreEngine.HEART_LEVEL.HIGHT;
                break;
            case 2:
                heatlv = CoreEngine.HEART_LEVEL.NORMAL;
                break;
            case 3:
                heatlv = CoreEngine.HEART_LEVEL.LOW;
                break;
            default:
                break;
        }
        PushService.changeHeartLevel(heatlv);
    }


}
