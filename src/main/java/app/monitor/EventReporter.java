/*
 * A process-wide singleton that fans each analytics call out to the Monitor pipeline, the Umeng
 * helper and, when talkingDataEnabled is set, the TalkingData helper. Event calls hand the full
 * detail to Monitor, while the third-party helpers receive only the module plus a String remark or
 * a Map of params, depending on the event's runtime type. The lifecycle pairs (onResume/onPause,
 * onFragmentResume/onFragmentPause and their Duration forms) mirror page and fragment visits into
 * all three sinks. uploadMonitorData initialises Monitor and Umeng and sets talkingDataEnabled to
 * false.
 */
package app.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Map;

import com.sz.ucar.common.monitor.talkingdata.TalkingDataHelper;
import com.sz.ucar.common.monitor.umeng.UmengHelper;
import monitor.api.Monitor;
import monitor.api.ReportInfo;

public class EventReporter {

    /**
     * Gates every TalkingData call in this class.
     */
    private boolean talkingDataEnabled = false;
    /**
     * When true, TalkingData receives the event payload; when false, it receives only the module
     * name.
     */
    private boolean talkingDataDetailed = false;
    /**
     * Read only by reportUmeng; reportEvent and reportSimpleEvent call Umeng without checking it.
     */
    private boolean umengEnabled = true;


    /**
     * volatile ensures that a thread seeing a non-null reference also sees a fully constructed
     * object, which the double-checked locking in getInstance relies on.
     */
    private static volatile EventReporter instance;

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each creating an instance.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    public void recordEventInfo(String module, String name, String remark) {
        Monitor.logRecord(module, name, remark);
    }

    /**
     * Monitor always receives the full record. For Umeng, a String event is sent as a remark and a
     * Map as params. Any other type, such as an Integer, is skipped for Umeng but still reaches
     * Monitor and TalkingData.
     */
    public void reportEvent(Context context, boolean upload, String module, Object event, String name, String code, String description, String record) {
        Monitor.logPriorityDetail(upload, module, event, name, code, description, record);

        if (event instanceof String) {
            UmengHelper.onEventWithRemark(context, module, (String) event);
        } else if (event instanceof Map) {
            UmengHelper.onEventWithParams(context, module, (Map) event);
        }

        reportTalkingData(context, module, event);
    }

    /**
     * Detailed mode mirrors the String/Map split used for Umeng; otherwise only the module is
     * counted, so the payload is dropped.
     */
    private void reportTalkingData(Context context, String module, Object event) {
        if (!talkingDataEnabled) {
            return;
        }
        if (talkingDataDetailed) {
            if (event instanceof String) {
                TalkingDataHelper.onEventWithRemark(context, module, (String) event);
            } else if (event instanceof Map) {
                TalkingDataHelper.onEventWithParams(context, module, (Map) event);
            }
        } else {
            TalkingDataHelper.onEvent(context, module);
        }
    }

    /**
     * With umengEnabled false, a module-only event is still sent, so Umeng always gets at least
     * the count.
     */
    private void reportUmeng(Context context, String module, Object event) {
        if (umengEnabled) {
            if (event instanceof String) {
                UmengHelper.onEventWithRemark(context, module, (String) event);
            } else if (event instanceof Map) {
                UmengHelper.onEventWithParams(context, module, (Map) event);
            }
        } else {
            UmengHelper.onEvent(context, module);
        }
    }

    /**
     * Same as reportEvent, with an empty record.
     */
    public void reportEventDefault(Context context, boolean upload, String module, Object event, String name, String code, String description) {
        reportEvent(context, upload, module, event, name, code, description, "");
    }

    /**
     * The single event string serves as both the Monitor event name and the Umeng/TalkingData
     * event id.
     */
    public void reportSimpleEvent(Context context, String event) {
        Monitor.logEventName(event);

        UmengHelper.onEvent(context, event);

        if (talkingDataEnabled) {
            TalkingDataHelper.onEvent(context, event);
        }
    }

    public void onFragmentResume(Fragment fragment) {
        UmengHelper.onFragmentStart(fragment);
        Monitor.enterPage(fragment);

        if (talkingDataEnabled) {
            TalkingDataHelper.onFragmentStart(fragment);
        }
    }

    /**
     * Unlike reportEvent, the Umeng side goes through reportUmeng, so umengEnabled decides whether
     * the payload is included.
     */
    public void reportEventValue(Context context, String module, Object event) {
        Monitor.logEventWithValue(module, event);

        reportUmeng(context, module, event);

        reportTalkingData(context, module, event);
    }

    /**
     * receiveTime is passed to Monitor as the app-entry time, and onPause later takes the matching
     * resumeTime.
     */
    public void onResume(Context context, long receiveTime) {
        Monitor.enterApp(context, receiveTime);
        UmengHelper.onResume(context);
        if (talkingDataEnabled) {
            TalkingDataHelper.onPageStart(context);
        }
    }

    public void onPause(Context context, long resumeTime, long pauseTime) {
        Monitor.leaveApp(context, resumeTime, pauseTime);
        UmengHelper.onPause(context);
        if (talkingDataEnabled) {
            TalkingDataHelper.onPageEnd(context);
        }
    }

    public void onFragmentPause(Fragment fragment) {
        UmengHelper.onFragmentEnd(fragment);
        Monitor.leavePage(fragment);
        if (talkingDataEnabled) {
            TalkingDataHelper.onFragmentEnd(fragment);
        }
    }

    /**
     * Same as onFragmentResume, but Monitor records the page entry at the given start time instead
     * of at the time of the call.
     */
    public void onFragmentResumeDuration(Fragment fragment, long start) {
        UmengHelper.onFragmentStart(fragment);
        Monitor.enterPageAt(fragment, start);
        if (talkingDataEnabled) {
            TalkingDataHelper.onFragmentStart(fragment);
        }
    }

    /**
     * Passes both start and end to Monitor, so the duration comes from the caller's timestamps.
     */
    public void onFragmentPauseDuration(Fragment fragment, long start, long end) {
        UmengHelper.onFragmentEnd(fragment);
        Monitor.leavePageTimed(fragment, start, end);
        if (talkingDataEnabled) {
            TalkingDataHelper.onFragmentEnd(fragment);
        }
    }

    public void recordTimedEvent(String module, long startTime, long endTime, String name, Object event, String code, String description) {
        Monitor.logTimed(module, startTime, endTime, name, event, code, description);
    }

    public void recordTimedEventDefault(String module, long startTime, long endTime, String name, Object event, String code) {
        recordTimedEvent(module, startTime, endTime, name, event, code, "");
    }

    public void recordException(boolean upload, String module, Throwable throwable, String name, Object event, String code, String type) {
        Monitor.logWithObject(upload, module, throwable, name, event, code, type);
    }

    public void recordExceptionDefault(boolean upload, String module, Throwable throwable, String name, Object event, String code) {
        recordException(upload, module, throwable, name, event, code, "");
    }

    public void recordEventDetail(boolean save, String name, String value, String event, Object name2, String code, String value2) {
        Monitor.logWithObject(save, name, value, event, name2, code, value2);
    }

    public void recordPair(String module, String name, String remark) {
        Monitor.logTriple(module, name, remark);
    }

    /**
     * The session id returned here is Monitor's device id.
     */
    public String getSessionId() {
        return Monitor.getDeviceId();
    }


    /**
     * Monitor is initialised first, then Umeng, using the provider, the report name and the crash
     * flag. Afterwards talkingDataEnabled is false, so every later TalkingData branch is skipped.
     */
    public void uploadMonitorData(@NonNull Context context, @NonNull MonitorInfoProvider infoProvider, @NonNull ReportInfo reportInfo, boolean crash) {
        Monitor.init(context, infoProvider, reportInfo, crash);
        UmengHelper.init(context, infoProvider, null, reportInfo.getName(), crash);
        talkingDataEnabled = false;
    }

}
