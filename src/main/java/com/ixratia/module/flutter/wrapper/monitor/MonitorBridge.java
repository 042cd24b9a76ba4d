/*
 * Turns monitoring requests from Flutter into calls on the EventReporter singleton. dispatch
 * checks the payload shape and then uses the "type" string to choose one of five recorders. Each
 * recorder pulls its fields with getArgument, which falls back to a default, then reports them.
 * Afterwards it acknowledges Flutter with a success FlutterResponse converted by fastjson. A
 * failure in the callback is only logged and does not reach the caller.
 */
package com.ixratia.module.flutter.wrapper.monitor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.monitor.EventReporter;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.flutter.wrapper.model.FlutterResponse;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Flutter埋点桥
 */
public class MonitorBridge {

    /**
     * dispatch invoke according to monitor type
     */
    public static void dispatch(Context activity, Map<String, Object> payload, Function<Object, Boolean> callback) {
        // A payload with no type returns here without calling back, so no reply is sent.
        if (!payload.containsKey("type")) {
            Log.e("FlutterWrapper", "No type parameter is set in monitor method payload");
            return;
        }
        // The inner "data" must be a Map. A missing or non-map value also returns without calling
        // back.
        if (!(payload.get("data") instanceof Map)) {
            Log.e("FlutterWrapper", "No data parameter is set in monitor event payload");
            return;
        }

        Map<String, Object> data = (Map<String, Object>) payload.get("data");

        // If type is not a String, this cast throws ClassCastException. A string matching none of
        // the five branches falls through, and no reply is sent.
        String type = (String) payload.get("type");
        if ("event".equals(type)) {
            recordEvent(activity, data, callback);
        } else if ("route".equals(type)) {
            recordRoute(data, callback);
        } else if ("log".equals(type)) {
            recordLog(data, callback);
        } else if ("performance".equals(type)) {
            recordPerformance(data, callback);
        } else if ("exception".equals(type)) {
            recordException(data, callback);
        }
    }

    /**
     * 记录事件
     */
    private static void recordEvent(Context activity, Map<String, Object> data, Function<Object, Boolean> callback) {
        // A missing event code or currentInfo becomes an empty string, so the reporter never
        // receives null for either.
        String code = getArgument(data, "event", "");
        String currentInfo = getArgument(data, "currentInfo", "");

        // The remark is passed as the raw object from data, which may be null. The reporter's
        // current session id is attached to the event.
        EventReporter.getInstance().reportEvent(activity, false, code, data.get("remark"),
                "", "", EventReporter.getInstance().getSessionId(), currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
            Log.e("FlutterWrapper", "monitor event callback flutter failed", e);
        }
    }

    /**
     * 记录页面路由信息
     */
    private static void recordRoute(Map<String, Object> data, Function<Object, Boolean> callback) {
        String page = getArgument(data, "page", "");
        String currentInfo = getArgument(data, "currentInfo", "");
        long startTime = getArgument(data, "startTime", 0L);
        // action is read as an int, with -1 as the default. 0 maps to "into", 1 maps to "leave",
        // and any other value leaves type empty.
        int action = getArgument(data, "action", -1);
        String type = "";
        if (action == 0) {
            type = "into";
        } else if (1 == action) {
            type = "leave";
        }

        long endTime = 0L;
        String duration = "";
        // A duration is computed only when leaving. For example, startTime 1000 and endTime 1500
        // give "500". If either time is missing or not positive, duration stays "". For "into",
        // endTime stays 0.
        if ("leave".equals(type)) {
            endTime = getArgument(data, "endTime", 0L);
            if (endTime > 0 && startTime > 0) {
                duration = (endTime - startTime) + "";
            }
        }

        EventReporter.getInstance().recordTimedEvent(page, startTime, endTime, duration,
                data.get("remark"), type, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
            Log.e("FlutterWrapper", "monitor route callback flutter failed", e);
        }
    }

    /**
     * 记录异常信息
     */
    private static void recordException(Map<String, Object> data, Function<Object, Boolean> callback) {
        String code = getArgument(data, "code", "");
        String stack = getArgument(data, "stack", "");
        String currentInfo = getArgument(data, "currentInfo", "");
        // The report time is the current epoch milliseconds, converted to a string.
        EventReporter.getInstance().recordEventDetail(false, code, stack, EventReporter.getInstance().getSessionId(),
                data.get("remark"), System.currentTimeMillis() + "", currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
            Log.e("FlutterWrapper", "monitor exception callback flutter failed", e);
        }
    }

    /**
     * 记录性能指标
     */
    private static void recordPerformance(Map<String, Object> data, Function<Object, Boolean> callback) {
        String code = getArgument(data, "code", "");
        String currentInfo = getArgument(data, "currentInfo", "");
        // remark is expected to be a map here. When it is absent, null is passed to fastjson for
        // serialization.
        String jsonString = JSON.toJSONString((Map<String, Object>) getArgument(data, "remark", null));
        EventReporter.getInstance().recordEventInfo(code, jsonString, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
            Log.e("FlutterWrapper", "monitor performance flutter failed", e);
        }
    }

    /**
     * 记录日志信息
     */
    private static void recordLog(Map<String, Object> data, Function<Object, Boolean> callback) {
        String tag = getArgument(data, "tag", "");
        String content = getArgument(data, "content", "");
        String currentInfo = getArgument(data, "currentInfo", "");
        // Log entries are reported as tag/content pairs, with the Flutter page info attached.
        EventReporter.getInstance().recordPair(tag, content, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
            Log.e("FlutterWrapper", "monitor log callback flutter failed", e);
        }
    }

    /**
     * 检索数据
     */
    private static <T> T getArgument(Map<String, Object> data, String key, T defaultValue) {
        // A null or empty map, or an empty key, yields defaultValue.
        if (data == null || data.isEmpty() || TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        try {
            Object value = data.get(key);
            if (value != null) {
                return (T) value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }
}
