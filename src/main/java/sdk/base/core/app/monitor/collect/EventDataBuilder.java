/*
 * Builds the flat maps that describe device, event, route, exception, performance and log records.
 * Each builder first fills shared fields from the static setters, MonitorCore, SessionManager and
 * NetworkUtils, then adds its own type and fields, then merges extras from MonitorCore.getExtras.
 * Shared extras go in before the type fields, so those fields win over them, while the
 * type-specific extras go in last and overwrite any built key. Values not given through the static
 * setters stay at their empty defaults.
 */
package sdk.base.core.app.monitor.collect;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import monitor.api.MonitorCore;
import monitor.log.MonitorLog;
import app.monitor.util.EventIdGenerator;
import app.monitor.util.NetworkUtils;
import app.monitor.util.SessionManager;
import app.sdk.base.core.util.tools.RootDetector;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventDataBuilder {

    public static String defaultValue = "";

    private static String deviceImei = "";

    private static String channel = "";

    private static String appName = "";

    private static String appVersion = "";

    public static void setAppName(String appName) {
        EventDataBuilder.appName = appName;
    }

    public static void setAppVersion(String appVersion) {
        EventDataBuilder.appVersion = appVersion;
    }

    public static void setChannel(String channel) {
        EventDataBuilder.channel = channel;
    }

    public static void setDeviceImei(String deviceImei) {
        EventDataBuilder.deviceImei = deviceImei;
    }

    /**
     * Writes the fields shared by every record into the given map and returns the same map. The
     * time is the current moment to the millisecond. Coordinates need at least two entries, index
     * 0 as latitude and index 1 as longitude, and both are stored as strings, or both are empty
     * otherwise. event_id is added only when generateId is true, so callers that supply their own
     * id pass false.
     */
    private static HashMap fillCommonFields(HashMap map, boolean generateId) {

        map.put("app_version", appVersion);
        map.put("app_name", appName);
        map.put("user_id", MonitorCore.getInstance().getCarIdValue());
        map.put("session_id", SessionManager.getInstance().getId());
        map.put("token_id", MonitorCore.getInstance().getChannel());
        map.put("channel", channel);
        map.put("device_imei", deviceImei);
        map.put("platform", "android");
        map.put("mobile", MonitorCore.getInstance().getAppId());
        map.put("time", createDateFormat().format(new Date()));
        map.put("current_info", NetworkUtils.getTopActivity());
        Double[] coordinates = MonitorCore.getInstance().getCoordinates();
        if (null != coordinates && coordinates.length > 1) {
            map.put("latitude", "" + coordinates[0]);
            map.put("longitude", "" + coordinates[1]);
        } else {
            map.put("latitude", "");
            map.put("longitude", "");
        }
        if (generateId) {
            String eventId = EventIdGenerator.peekNextId();
            map.put("event_id", eventId);
        }
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(0);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    /**
     * Returns a new formatter on each call, because SimpleDateFormat keeps mutable state and
     * should not be shared across threads. The pattern separates seconds and milliseconds with a
     * colon, as in 12:30:05:042.
     */
    public static SimpleDateFormat createDateFormat() {

        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    }

    private static HashMap fillCommonFieldsWithInfo(HashMap map, boolean generateId, String currentInfo) {

        fillCommonFields(map, generateId);
        // An empty currentInfo keeps the top activity from fillCommonFields; a non-empty one
        // replaces it, even when a shared extra set current_info.
        if (!TextUtils.isEmpty(currentInfo)) {
            map.put("current_info", currentInfo);
        }
        return map;
    }

    public static Map collectDeviceMap() {

        // Returns null when there is no Context, so callers must handle a missing map.
        if (MonitorCore.getContext() == null) {
            return null;
        }
        WindowManager wm = (WindowManager) MonitorCore.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);

        int width = metric.widthPixels;
        int height = metric.heightPixels;
        // Width and height in pixels joined by an asterisk, for example 1080*1920.
        String displayResolution = String.format("%d*%d", width, height);

        String mobileOperator = MonitorCore.getInstance().getVersion();
        // A value containing one of three short operator names is replaced by the matching full
        // name; any other value passes through unchanged.
        if (!TextUtils.isEmpty(mobileOperator)) {
            if (mobileOperator.contains("移动")) {
                mobileOperator = "中国移动";
            } else if (mobileOperator.contains("联通")) {
                mobileOperator = "中国联通";
            } else if (mobileOperator.contains("电信")) {
                mobileOperator = "中国电信";
            }
        }
        String systemStatus = "NORMAL";
        if (RootDetector.isRooted()) {
            systemStatus = "ROOT";
        }
        // device_remark is the text of a JSON object holding the session tag under the key ip.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ip", MonitorCore.getInstance().getSessionTag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String deviceRemark = jsonObject.toString();
        return buildDeviceMap(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE,
                              mobileOperator, systemStatus, displayResolution, deviceRemark);
    }

    /**
     * Public so callers can pass their own device values; it always generates a new event id and
     * reads net_type itself.
     */
    public static Map buildDeviceMap(String deviceBrand, String deviceModel, String deviceVersion,
                                     String mobileOperator, String systemStatus,
                                     String resolution, String deviceRemark) {

        HashMap map = new HashMap(23);
        fillCommonFields(map, true);
        map.put("type", "device");
        map.put("device_brand", deviceBrand);
        map.put("device_model", deviceModel);
        map.put("system_status", systemStatus);
        map.put("mobile_operator", mobileOperator);
        map.put("net_type", NetworkUtils.getNetworkType());
        map.put("device_remark", deviceRemark);
        map.put("device_screen_resolution", resolution);
        map.put("device_system_version", deviceVersion);
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(7);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    public static Map buildEventMap(String eventId, String currentInfo,
                                    String bookId, String eventCode, String eventRemark, String eventName) {

        MonitorLog.debug("currentInfo=" + currentInfo + ",orderId=" + bookId);
        HashMap map = new HashMap(19);
        // A caller-supplied id skips generation and is written after the shared fields, so it also
        // wins over an event_id from the shared extras.
        if (!TextUtils.isEmpty(eventId)) {
            fillCommonFieldsWithInfo(map, false, currentInfo);
            map.put("event_id", eventId);
        } else {
            fillCommonFieldsWithInfo(map, true, currentInfo);
        }

        map.put("type", "event");
        map.put("event_code", eventCode);
        map.put("event_name", eventName);
        map.put("event_remark", eventRemark);
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(1);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    public static Map buildRouteMapSimple(String activityName, String operation,
                                          long startTime, long endTime, String duration) {

        // Passes a null remark and an empty currentInfo, so the record keeps the top activity as
        // current_info.
        return buildRouteMap(activityName, operation, startTime, endTime, duration, null, "");
    }

    public static Map buildRouteMap(String activityName, String operation,
                                    long startTime, long endTime, String duration, String routeRemark,
                                    String currentInfo) {

        HashMap map = new HashMap(21);
        fillCommonFieldsWithInfo(map, true, currentInfo);

        map.put("type", "route");
        map.put("route_activity_code", activityName);
        // Times of 1000 ms or less count as unset and leave the key out; for example, startTime 0
        // gives no route_start_time.
        if (startTime > 1000) {
            map.put("route_start_time", createDateFormat().format(new Date(startTime)));
        }
        if (endTime > 1000) {
            map.put("route_end_time", createDateFormat().format(new Date(endTime)));
        }
        map.put("route_duration", duration);
        map.put("route_remark", routeRemark);
        map.put("action", operation);
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(2);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    public static Map buildExceptionMap(String eventId, String exceptionCode, Object exceptionStack,
                                        String exceptionRemark, String exceptionTime, String currentInfo) {

        // Anything other than a Throwable or a String, including null, is stored as the text null.
        String exceptionStackValue = "null";

        if (null != exceptionStack) {
            if (exceptionStack instanceof Throwable) {
                try {
                    PrintWriter printWriter;
                    StringWriter stringWriter = new StringWriter();
                    printWriter = new PrintWriter(stringWriter);
                    ((Throwable) exceptionStack).printStackTrace(printWriter);
                    exceptionStackValue = stringWriter.toString();
                    printWriter.close();
                } catch (Exception e) {
                    MonitorLog.error("记录异常信息异常", e);
                }
            } else if (exceptionStack instanceof String) {
                exceptionStackValue = (String) exceptionStack;
            }
        }
        HashMap map = new HashMap(20);
        if (!TextUtils.isEmpty(eventId)) {
            fillCommonFieldsWithInfo(map, false, currentInfo);
            map.put("event_id", eventId);
        } else {
            fillCommonFieldsWithInfo(map, true, currentInfo);
        }
        map.put("type", "exception");
        map.put("exception_code", exceptionCode);
        map.put("exception_remark", exceptionRemark);
        map.put("exception_stack", exceptionStackValue);

        // A numeric exceptionTime is read as epoch milliseconds and formatted like the shared
        // time. A non-numeric value such as abc is stored raw, and an empty one keeps the current
        // time.
        if (!TextUtils.isEmpty(exceptionTime)) {
            try {
                Long time = Long.valueOf(exceptionTime);
                map.put("time", createDateFormat().format(new Date(time)));
            } catch (NumberFormatException e) {
                map.put("time", exceptionTime);
            }

        }
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(3);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    public static Map buildPerformanceMap(String performanceCode, String performanceRemark,
                                          String eventId, String currentInfo) {

        HashMap map = new HashMap(18);
        // Uses the same id rule as buildEventMap: a supplied id is kept, and otherwise one is
        // generated.
        if (!TextUtils.isEmpty(eventId)) {
            fillCommonFieldsWithInfo(map, false, currentInfo);
            map.put("event_id", eventId);
        } else {
            fillCommonFieldsWithInfo(map, true, currentInfo);
        }
        map.put("type", "performance");
        map.put("perf_code", performanceCode);
        map.put("perf_remark", performanceRemark);
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(4);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }

    public static Map buildLogMap(String logTag, String logContent, String currentInfo) {

        HashMap map = new HashMap(17);
        // Log records always get a generated event id and have no id parameter.
        fillCommonFieldsWithInfo(map, true, currentInfo);
        map.put("type", "log");
        map.put("log_tag", logTag);
        map.put("log_content", logContent);
        // 增加用户添加的扩展字段
        Map customExtras = MonitorCore.getInstance().getExtras(6);
        if (null != customExtras) {
            map.putAll(customExtras);
        }
        return map;
    }
}
