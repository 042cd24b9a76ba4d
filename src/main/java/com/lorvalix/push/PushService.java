/*
 * Runs the push connection inside a daemon-managed work service. The parameterised startService
 * saves host, app name, app version, device id and debug flag to the "pushEngine" preferences and
 * starts the service. startWork turns those saved values into a PushConfig before starting
 * PushEngine. A static flag tells the daemon framework whether the service should stay stopped;
 * stopService sets it, stops the engine and calls cancelJobAlarmSub.
 */
package com.lorvalix.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalix.push.core.CoreEngine;
import com.lorvalix.push.daemon.AbsWorkService;
import com.lorvalix.push.daemon.DaemonEnv;
import com.lorvalix.push.utils.CLog;

public class PushService extends AbsWorkService {
    /**
     * Static, so it is shared across the process and returned by shouldStopService; startService
     * clears it and stopService sets it.
     */
    private static boolean sShouldStopService;

    public static void init(@NonNull Application application, Integer wakeUpTime) {
        DaemonEnv.initialize(application, PushService.class, wakeUpTime);
    }

    //启动服务
    public static void startService() {
        sShouldStopService = false;
        DaemonEnv.startServiceMayBind(PushService.class);
    }

    //启动service
    public static void startService(Context c, String pushHost, String appName, String appVersion, String deviceId, boolean debug) {
        // All four strings are required; if any is null or empty, nothing is saved, nothing is
        // started, and only an error is logged.
        if (TextUtils.isEmpty(pushHost) || TextUtils.isEmpty(appName) || TextUtils.isEmpty(appVersion) || TextUtils.isEmpty(deviceId)) {
            CLog.error(" PushService.startService params is null");
            return;
        }
        SharedPreferences sp = c.getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PushEngine.KEY_HOST, pushHost);
        editor.putString(PushEngine.KEY_APPNAME, appName);
        editor.putString(PushEngine.KEY_APPVERSION, appVersion);
        // Device id and debug use the keys "deviceId" and "isDebug", which startWork reads back.
        // Only the three KEY_ entries are checked for presence there.
        editor.putString("deviceId", deviceId);
        editor.putBoolean("isDebug", debug);
        // commit stores the values synchronously, before startService leads to startWork reading
        // them.
        editor.commit();
        startService();
    }

    //结束服务
    public static void stopService() {
        sShouldStopService = true;
        PushEngine.stopPushEngine();
        cancelJobAlarmSub();
    }

    //功能方法，核心服务的唯一工作
    @Override
    public void startWork(Intent intent, int flags, int startId) {
        CLog.debug("===========PushService.startWork===============");
        final SharedPreferences sp = getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
        // A config is installed only when host, app name and version are all stored. Otherwise
        // PushEngine keeps any config set earlier, or, if none was set, reads its settings through
        // DeviceIdUtil.getConfig.
        if (sp.contains(PushEngine.KEY_HOST) && sp.contains(PushEngine.KEY_APPNAME) && sp.contains(PushEngine.KEY_APPVERSION)) {
            // The getters read the preferences on each call instead of copying values, so later
            // edits are seen the next time PushEngine resolves its settings.
            PushEngine.setPushConfig(new PushConfig() {
                @Override
                public String getPushHost() {
                    return sp.getString(PushEngine.KEY_HOST, null);
                }

                @Override
                public String getAppName() {
                    return sp.getString(PushEngine.KEY_APPNAME, null);
                }

                @Override
                public String getAppVersion() {
                    return sp.getString(PushEngine.KEY_APPVERSION, null);
                }

                @Override
                public String getDeviceId() {
                    return sp.getString("deviceId", null);
                }

                @Override
                public boolean isDebug() {
                    return sp.getBoolean("isDebug", false);
                }
            });
        }
        PushEngine.startPushEngine(this);
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        // Delegates to stopService, so it also sets the stop flag and cancels the alarm.
        stopService();
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        CLog.debug("===========PushService.ServiceKilled===============");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        // Returns null, so a client that binds gets no interface from this service.
        return null;
    }

    //返回判断服务工作状态的数据
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        // The daemon's work-running check is the engine's connection state, which is false
        // whenever no helper exists.
        return PushEngine.isConnected();
    }

    //心跳模式修改
    public static void changeHeartLevel(CoreEngine.HEART_LEVEL level) {
        PushEngine.changeHeartLevel(level);
    }
}
