/*
 * Forwards page and event tracking to the TalkingData agent (TCAgent) through static calls, so
 * callers need no instance. Page start and end use the simple class name of the fragment or
 * context as the page name, so a start and its matching end report the same name. Event methods
 * send the event id as both id and label, and add the shared commonParams map, when it is set,
 * through mergeCommonParams. Exceptions thrown inside the try blocks are logged as text instead of
 * reaching the caller.
 */
package com.sz.ucar.common.monitor.talkingdata;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;

import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

public class TalkingDataHelper {

    private static String remarkKey = "talking_data_remark";
    /**
     * Shared by every event method; while it is null, events carry only their own parameters.
     */
    private static Map<String, String> commonParams = null;

    /**
     * Copies commonParams into the given map in place and returns that same map. Callers put their
     * own entries first, so a common key overwrites a caller value with the same key.
     */
    private static Map mergeCommonParams(Map map) {
        if (commonParams != null) {
            map.putAll(commonParams);
        }
        return map;
    }

    public static void onFragmentStart(Fragment fragment) {
        try {
            TCAgent.onPageStart(fragment.getContext(), fragment.getClass().getSimpleName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onEvent(Context appContext, String eventId) {
        try {
            // Without common params the three-argument TCAgent call is used, and no map is sent at
            // all.
            if (commonParams != null) {
                Map map = new HashMap();
                mergeCommonParams(map);
                TCAgent.onEvent(appContext, eventId, eventId, map);
            } else {
                TCAgent.onEvent(appContext, eventId, eventId);
            }
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onPageStart(Context context) {
        try {
            TCAgent.onPageStart(context, context.getClass().getSimpleName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onEventWithRemark(Context appContext, String eventId, String remark) {
        try {
            Map map = new HashMap();
            if (!TextUtils.isEmpty(remark)) {
                // A null or empty remark adds no entry, so the event then carries only the common
                // params, possibly as an empty map.
                map.put(remarkKey, remark);
            }
            mergeCommonParams(map);
            TCAgent.onEvent(appContext, eventId, eventId, map);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onEventWithParams(Context appContext, String eventId, Map<String, String> params) {
        // Copies params into a new map so that merging common params never changes the caller's
        // map.
        Map map = new HashMap();
        if (params != null) {
            map.putAll(params);
        }
        try {
            mergeCommonParams(map);
            TCAgent.onEvent(appContext, eventId, eventId, map);
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onFragmentEnd(Fragment fragment) {
        try {
            TCAgent.onPageEnd(fragment.getContext(), fragment.getClass().getSimpleName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public static void onPageEnd(Context context) {
        try {
            TCAgent.onPageEnd(context, context.getClass().getSimpleName());
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }
}
