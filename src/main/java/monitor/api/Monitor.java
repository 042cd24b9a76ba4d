/*
 * Static entry points for the host app. Each logging call forwards its arguments, sometimes
 * reordered into differently named parameters, to a MonitorCore record method and catches any
 * exception, printing it through MonitorLog.debug so failures never reach the caller. Page calls
 * treat a null Fragment as a no-op and use the fragment's class name as the page.
 */
package monitor.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.monitor.MonitorInfoProvider;
import app.monitor.util.EventIdGenerator;
import app.monitor.util.SessionManager;

import monitor.log.MonitorLog;

public class Monitor {

    /**
     * 启动监控数据收集组件
     *
     * @param context      上下文
     * @param infoProvider 传入AID等监控库需要的参数
     * @param reportInfo   上报字段
     * @param logOpen      是否通过日志控制台打印日志
     */
    public static void init(final Context context, final MonitorInfoProvider infoProvider, ReportInfo reportInfo, final boolean logOpen) {
        // Sets up the database, event bus and upload modules; log calls made before this store
        // nothing.
        MonitorCore.getInstance().startMonitor(context, infoProvider, reportInfo, logOpen);
    }

    /**
     * 停止监控组件
     *
     * @param isActive true 释放全部模块，false 只停止上传模块
     */
    public static void setEnabled(boolean isActive) {
        // MonitorCore sets state 3 before branching, which is the state its shutdown checks for.
        MonitorCore.getInstance().activate(isActive);
    }

    /**
     * Commit user custom log information
     *
     * @param code   code
     * @param action log information
     * @param remark Custom extra information
     */
    public static void logTriple(String code, String action, String remark) {
        try {
            MonitorCore.recordLog(code, action, remark);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * Commit exception event
     *
     * @param code Exception code
     */
    public static void logWithObject(boolean isPriority, String code, Object remark, String fromWhere, Object eventInfo, String endWhere, String duration) {
        try {
            // Arguments move by position: fromWhere becomes the event id when non-empty, remark
            // fills the builder's fromWhere slot unconverted, eventInfo is turned into text, and
            // duration becomes the stored remark.
            MonitorCore.recordException(isPriority, code, remark, fromWhere, eventInfo, endWhere, duration);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logEventWithCode(boolean isPriority, String code, Object remark, String fromWhere, String endWhere, String duration) {
        try {
            // duration fills the fromPage slot, which logEventCore uses as the event id when
            // non-empty, and toPage is empty, so the current top activity is recorded instead.
            Monitor.logPriorityDetail(isPriority, code, remark, fromWhere, endWhere, duration, "");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logPriorityDetail(boolean isPriority, String code, Object remark, String fromWhere, String endWhere, String fromPage, String toPage) {
        try {
            // Non-priority events are only stored; priority ones are also queued for upload at
            // once.
            MonitorCore.logEventCore(isPriority, code, remark, fromWhere, endWhere, fromPage, toPage);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logEventWithValue(String code, Object remark) {
        try {
            // Every optional field is empty, so the id comes from the generator and the page from
            // the top activity.
            Monitor.logEventWithCode(false, code, remark, "", "", "");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logEventName(String code) {
        try {
            // Same as logEventWithValue with an empty remark.
            Monitor.logEventWithCode(false, code, "", "", "", "");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logPriorityEvent(String code, Object remark) {
        try {
            // Priority variant: the event is queued for upload as soon as it is stored.
            Monitor.logEventWithCode(true, code, remark, "", "", "");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * 监控报文数据收集
     */
    public static void logRecord(String data1, String data2, String pageName) {
        try {
            // Arguments shift by one: data1 becomes the event code, and data2 and pageName fill
            // the two data fields.
            MonitorCore.recordPerfEvent(data1, data2, pageName);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * Log enter app
     * 启动app
     *
     * @param context   Object （应用上下文）
     * @param enterTime 时间戳（毫秒）
     */
    public static void enterApp(Context context, long enterTime) {
        try {
            // The session is refreshed before the entry event is recorded; the context's class
            // name serves as the page, and an enterTime of 0 or less stores nothing.
            SessionManager.getInstance().refreshIfExpired();
            MonitorCore.recordTiming(context, "into", enterTime, 0);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * 离开app
     *
     * @param outTime 时间戳（毫秒）
     */
    public static void leaveApp(Context context, long outTime, long duration) {
        try {
            // outTime and duration become the interval's begin and end values.
            SessionManager.getInstance().touch();
            MonitorCore.recordTiming(context, "leave", outTime, duration);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * Log enter page
     * 进入页面
     *
     * @param target （页面上下文）
     */
    public static void enterPage(Fragment target) {
        if (target == null) {
            return;
        }
        try {
            // The timestamp is taken when this is called, not when the posted task runs.
            MonitorCore.recordPage(target.getClass().getName(), "into");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * Log leave page
     * 离开页面
     *
     * @param target （页面上下文）
     */
    public static void leavePage(Fragment target) {
        if (target == null) {
            return;
        }
        try {
            MonitorCore.recordPage(target.getClass().getName(), "leave");

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * 进入页面
     */
    public static void enterPageAt(Fragment target, long prev) {
        if (target == null) {
            return;
        }
        try {
            // prev becomes the begin time with no end, so a prev of 0 or less records nothing.
            MonitorCore.recordInterval(target.getClass().getName(), "into", prev, 0);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    /**
     * 页面离开
     */
    public static void leavePageTimed(Fragment target, long begin, long end) {
        if (target == null) {
            return;
        }
        try {
            // For begin 1000 and end 4500 the stored stay time is "3500"; an end before begin
            // leaves it empty.
            MonitorCore.recordInterval(target.getClass().getName(), "leave", begin, end);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static void logTimed(String fromPage, long begin, long duration, String endPage, Object fromWhere, String endWhere, String remark) {
        try {
            // Checked here before posting; recordFull checks again inside its task.
            if (TextUtils.isEmpty(fromPage)) {
                return;
            }
            // duration is passed as the route's to-time and endPage as its to-page.
            MonitorCore.recordFull(fromPage, begin, duration, endPage, fromWhere, endWhere, remark);

        } catch (Exception e) {
            MonitorLog.debug(e.toString());
        }
    }

    public static String getDeviceId() {
        // Returns the same generator value that event recording uses as a fallback id.
        return EventIdGenerator.peekNextId();
    }

}
