/*
 * Holds one process-wide PushHelper and its settings in static fields. startPushEngine first
 * resolves host, app name, app version, device id and debug flag in initConfig, then creates the
 * helper if none exists, then starts it. stopPushEngine stops the helper and drops it, so the next
 * start creates a fresh one. Incoming messages are forwarded to this app as a service Intent, and
 * a network error restarts the helper unless a stop flag is set in the "pushEngine" preferences.
 * setPushConfig must be called before startPushEngine for its values to be used.
 */
package com.lorvalix.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvalix.push.core.CoreEngine;
import com.lorvalix.push.core.MessageListener;
import com.lorvalix.push.core.PushHelper;
import com.lorvalix.push.utils.CLog;
import com.lorvalix.push.utils.DeviceIdUtil;
import com.lorvalix.push.vo.TransportVO;

public class PushEngine {
    /**
     * initConfig overwrites these defaults on each start, passing the current value as the
     * fallback to getConfig, so a value resolved on one start becomes the fallback for the next.
     */
    private static String pushHost = "netmanagertest.pushhost.example/netmanager";
    private static String appName = "ucs";
    private static String appVersion = "800211";
    public static final String KEY_HOST = "pushHost";
    public static final String KEY_APPNAME = "appName";
    public static final String KEY_APPVERSION = "appVersion";
    public static final String KEY_DEBUG = "debug";
    public static final String KEY_MSG = "msg";
    public static final String KEY_MSG_TYPE = "msgType";
    private static PushHelper pushHelper;
    private static PushConfig pushConfig;
    private static boolean hasAttach;
    /**
     * Resolved by initConfig; it reaches the connection only through PushHelper.init, when a
     * helper is created.
     */
    private static String pushDeviceId;

    public static void setPushConfig(PushConfig pushConfig) {
        PushEngine.pushConfig = pushConfig;
    }

    /**
     * Without a config, each setting comes from DeviceIdUtil.getConfig with the current value as
     * fallback. With a config, a null or empty config value falls back to that same lookup, so a
     * partial config overrides only the fields it fills. Example: a config with a host but an
     * empty app name keeps its host and reads appName through getConfig.
     */
    private static void initConfig(Context context) {
        if (pushConfig == null) {
            pushHost = DeviceIdUtil.getConfig(context, KEY_HOST, pushHost);
            appName = DeviceIdUtil.getConfig(context, KEY_APPNAME, appName);
            appVersion = DeviceIdUtil.getConfig(context, KEY_APPVERSION, appVersion);
            // Debug is on only for the exact string "true"; any other stored text, such as "TRUE",
            // leaves it off.
            CLog.setIsDebug(DeviceIdUtil.getConfig(context, KEY_DEBUG, "false").equals("true"));
            pushDeviceId = getDeviceId(context);
        } else {
            pushHost = TextUtils.isEmpty(pushConfig.getPushHost()) ?
                    DeviceIdUtil.getConfig(context, KEY_HOST, pushHost) : pushConfig.getPushHost();
            appName = TextUtils.isEmpty(pushConfig.getAppName()) ?
                    DeviceIdUtil.getConfig(context, KEY_APPNAME, appName) : pushConfig.getAppName();
            appVersion = TextUtils.isEmpty(pushConfig.getAppVersion()) ?
                    DeviceIdUtil.getConfig(context, KEY_APPVERSION, appVersion) : pushConfig.getAppVersion();
            pushDeviceId = TextUtils.isEmpty(pushConfig.getDeviceId()) ? getDeviceId(context) : pushConfig.getDeviceId();
            CLog.setIsDebug(TextUtils.isEmpty(pushConfig.getPushHost()) ?
                    DeviceIdUtil.getConfig(context, KEY_DEBUG, "false").equals("true") : pushConfig.isDebug());
        }
    }

    /**
     * 获取deviceID，判断存储是否存在，不存在调用DeviceIdUtil
     */
    public static synchronized String getDeviceId(Context context) {
        // The key includes the package name; for example, package a.b stores its id under
        // a.b.deviceId.
        String key = context.getPackageName() + ".deviceId";
        SharedPreferences sharedPreferences = context.getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString(key, null);
        CLog.debug("====PushEngine.getSharedDeviceId= " + deviceId);
        // A missing or empty stored id triggers generation. commit writes the new id
        // synchronously, and the method is synchronized, so a later call finds the saved id
        // instead of generating another.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtil.getDeviceId(context);
            CLog.debug("====PushEngine.getDeviceId= " + deviceId);
            //保存deviceId
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, deviceId);
            editor.commit();
        }
        return deviceId;
    }

    /**
     * 启动连接引擎
     */
    public static synchronized void startPushEngine(final Context context) {
        initConfig(context);
        // The helper and its listener are created only once. If a helper already exists, a later
        // start only calls startPushEngine on it, and settings resolved by initConfig in that call
        // do not reach it.
        if (pushHelper == null) {
            pushHelper = PushHelper.init(context, pushHost, pushDeviceId, appName, appVersion);
            pushHelper.setMessageListener(new MessageListener() {
                //接收数据
                @Override
                public void onMessageReceived(TransportVO vo) {
                    // The action is the package name plus ".push", and setPackage keeps delivery
                    // inside this app. Content and bus type are sent as the KEY_MSG and
                    // KEY_MSG_TYPE extras.
                    String packageName = context.getPackageName();
                    Intent intent = new Intent(packageName + ".push");
                    intent.setPackage(packageName);
                    intent.putExtra(KEY_MSG, vo.getContent());
                    intent.putExtra(KEY_MSG_TYPE, vo.getBusType());
                    context.startService(intent);
                }

                //连接异常
                @Override
                public void onNetException(Throwable ex) {
                    // Reads the field once, so the null check and the stop and start calls use the
                    // same object even if stopPushEngine clears the field meanwhile.
                    final PushHelper helper = pushHelper;
                    if (helper != null) {
                        CLog.debug("==========startPushEngine.onNetException=");
                        SharedPreferences sp = context.getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
                        //未标记停止时重启引擎
                        if (!sp.getBoolean("stopPushEngine", false)) {
                            helper.stopPushEngine();
                            helper.startPushEngine();
                        }
                    }
                }
            });
        }
        pushHelper.startPushEngine();
    }

    /**
     * 关闭连接引擎
     */
    public static synchronized void stopPushEngine() {
        // Clearing the field makes isConnected return false and makes the next start build a new
        // helper with a new listener.
        if (pushHelper != null) {
            pushHelper.stopPushEngine();
            pushHelper = null;
        }
    }

    /**
     * 连接是否已经打开
     */
    public static boolean isConnected() {
        if (pushHelper != null) {
            return pushHelper.isRunning();
        }
        return false;
    }

    /**
     * 改变心跳模式
     */
    public static void changeHeartLevel(CoreEngine.HEART_LEVEL heartLevel) {
        // With no helper, the heart level change is dropped with only a debug log; it is not
        // remembered for a later start.
        if (pushHelper != null) {
            pushHelper.changeHeartLevel(heartLevel);
        } else {
            CLog.debug("==== PushEngine.isClose ====");
        }
    }

    /**
     * 返回当前模式
     */
    public static CoreEngine.HEART_LEVEL getCurrentHeartLevel() {
        // Returns null when no helper exists, so callers must handle null as well as the enum
        // values.
        if (pushHelper != null) {
            return pushHelper.getCurrentHeartLevel();
        }
        return null;
    }
}
