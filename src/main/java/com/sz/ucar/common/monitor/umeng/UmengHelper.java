/*
 * Wraps the Umeng analytics and crash SDKs behind static calls. init must run first: it configures
 * the SDK with the key from MobClickInfo (or no key when info is null), switches page tracking to
 * manual, and registers a crash callback. Every other public method returns at once while
 * UMConfigure.getInitStatus() is false. Otherwise it forwards to MobclickAgent inside a try that
 * logs any exception. Events add the shared commonParams map, which init sets only when the info's
 * flag is on.
 */
package com.sz.ucar.common.monitor.umeng;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.log.AppLogger;
import app.monitor.MonitorInfoProvider;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import java.util.HashMap;
import java.util.Map;

public class UmengHelper {
    private static String remarkKey = "remark";

    private static Map<String, String> commonParams = null;  // 公共参数

    /**
     * The three UMConfigure.init calls differ only in the key. The flag decides only whether
     * common params are stored; when it is off, a map stored by an earlier init is left in place.
     */
    public static void init(Context context, @NonNull final MonitorInfoProvider provider, MobClickInfo info, String channel, boolean debug) {
        if (info == null) {
            UMConfigure.init(context, null, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        } else {
            if (info.isuMengDataRemarkEnable()) {
                UMConfigure.init(context, info.getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                setCommonParams(info.getCommonParameter());
            } else {
                UMConfigure.init(context, info.getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        }
        // 手动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // SDK log output follows the debug argument.
        UMConfigure.setLogEnabled(debug);
        // The callback queries the provider on each call, not once at init, so it returns whatever
        // appId or channel the provider holds at crash time.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // 崩溃时附带的信息，优先级为：appId > channel > 空字符串
                return !TextUtils.isEmpty(provider.getAppId()) ? provider.getAppId() :
                        (!TextUtils.isEmpty(provider.getChannel()) ? provider.getChannel() : "");
            }
        });
    }

    /**
     * Keeps the caller's map reference; passing null turns common params off.
     */
    private static void setCommonParams(Map<String, String> params) {
        commonParams = params;
    }

    public static void onFragmentStart(Fragment fragment) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            // Page names here are the fully qualified class name, and onFragmentEnd uses the same
            // form, so each start pairs with its end.
            MobclickAgent.onPageStart(fragment.getClass().getName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onResume(Context context) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            MobclickAgent.onResume(context);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    /**
     * Adds commonParams into the map in place, after the caller's own entries. A common key equal
     * to remarkKey or to a caller key therefore replaces the caller's value.
     */
    private static Map mergeCommonParams(Map map) {
        if (commonParams != null) {
            map.putAll(commonParams);
        }
        return map;
    }

    public static void onEvent(Context appContext, String eventId) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            // With common params, the object variant is needed to carry the map; otherwise the
            // plain event call is used.
            if (commonParams != null) {
                Map map = new HashMap();
                mergeCommonParams(map);
                MobclickAgent.onEventObject(appContext, eventId, map);
            } else {
                MobclickAgent.onEvent(appContext, eventId);
            }
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onEventWithRemark(Context appContext, String eventId, String remark) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            Map map = new HashMap();
            // A null or empty remark adds nothing, but the event is still sent, carrying only the
            // common params.
            if (!TextUtils.isEmpty(remark)) {
                map.put(remarkKey, remark);
            }
            mergeCommonParams(map);
            MobclickAgent.onEventObject(appContext, eventId, map);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onEventWithParams(Context appContext, String eventId, Map<String, String> params) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        // A fresh map keeps the caller's params untouched by the merge.
        Map map = new HashMap();
        if (params != null) {
            map.putAll(params);
        }
        try {
            mergeCommonParams(map);
            MobclickAgent.onEventObject(appContext, eventId, map);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onFragmentEnd(Fragment fragment) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            MobclickAgent.onPageEnd(fragment.getClass().getName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onPause(Context context) {
        if(!UMConfigure.getInitStatus()){
            return;
        }
        try {
            MobclickAgent.onPause(context);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }
}
