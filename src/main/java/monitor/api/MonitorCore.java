/*
 * Core of the monitoring library: a singleton that keeps the application context and the host's
 * info provider, starts and stops each subsystem, and records events. Each record method posts a
 * task that builds a field map with EventDataBuilder, wraps it in a LocalEvent with a priority,
 * and inserts it into EventDatabase. When the insert yields an id, the event is registered with
 * UploadManager and announced on RxBus with a message typed by SendEventHandler's simple name;
 * logEventCore and recordException do this only when isPriority is set. Lifecycle moves through
 * MonitorState from 1 to 4.
 */
package monitor.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.concurrent.Scheduler;
import app.monitor.MonitorInfoProvider;
import sdk.base.core.app.monitor.collect.EventDataBuilder;
import sdk.base.core.app.monitor.collect.EventQueue;
import app.monitor.upload.FileManager;
import app.monitor.upload.MonitorConnection;
import app.monitor.upload.UploadManager;
import app.monitor.upload.UploadScheduler;
import app.monitor.util.EventIdGenerator;
import app.monitor.util.NetworkUtils;
import app.monitor.util.PrefsStore;

import com.sz.ucar.common.monitor.conf.CloudConfHolder;
import com.sz.ucar.common.monitor.conf.CloudConfManager;
import com.sz.ucar.common.monitor.conf.Priority;
import com.sz.ucar.common.monitor.db.EventDatabase;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.service.UploadService;

import app.monitor.event.SendEventHandler;
import app.monitor.event.UploadStopHandler;
import event.bus.EventBus;
import event.bus.EventMessage;
import event.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import monitor.log.MonitorLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MonitorCore {
    /**
     * Created lazily by getInstance and never cleared, so the same object outlives shutdown.
     */
    private static MonitorCore INSTANCE;
    private Context context;
    /**
     * Null until startMonitor; the getters below fall back to null, an empty string or an empty
     * array when it is missing.
     */
    private MonitorInfoProvider uidProvider = null;
    private String sessionTag = "";

    /**
     * Unlike the string getters, this returns null, without a warning, when no provider is set.
     */
    public Map<String, String> getExtras(int typeId) {
        if (null == uidProvider) {
            return null;
        }
        return uidProvider.getHeaders(typeId);
    }

    public String getAppId() {
        if (null == uidProvider) {
            MonitorLog.warn("no UidInterface");
            return "";
        }
        return uidProvider.getAppId();
    }

    public String getVersion() {
        if (null == uidProvider) {
            MonitorLog.warn("no UidInterface");
            return "";
        }
        return uidProvider.getVersion();
    }

    /**
     * An empty array, not null, signals a missing provider.
     */
    public Double[] getCoordinates() {
        if (null == uidProvider) {
            MonitorLog.warn("no UidInterface");
            return new Double[0];
        }
        return uidProvider.getLocation();
    }

    /**
     * Returns the provider's getUserId value.
     */
    public String getChannel() {
        if (null == uidProvider) {
            MonitorLog.warn("no UidInterface");
            return "";
        }
        return uidProvider.getUserId();
    }

    /**
     * Returns the provider's getChannel value.
     */
    public String getCarIdValue() {
        if (null == uidProvider) {
            MonitorLog.warn("no UidInterface");
            return "";
        }
        return uidProvider.getChannel();
    }

    private MonitorCore() {
    }

    /**
     * Null until startMonitor has stored the application context.
     */
    public static Context getContext() {
        return getInstance().context;
    }

    public static synchronized MonitorCore getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MonitorCore();
        }
        return INSTANCE;
    }

    /**
     * Needs context, so it runs only at the end of startMonitor.
     */
    private void startUploadService() {
        Intent intent = new Intent(context, UploadService.class);
        context.startService(intent);
    }


    /**
     * Record methods do their building and database work inside runnables passed here rather than
     * inline.
     */
    public static void post(Runnable runnable) {
        Scheduler.create().schedule(runnable);
    }

    private void reportDevice() {

        //上报设备信息
        post(new Runnable() {
            @Override
            public void run() {
                // No map means nothing is stored for the device.
                Map map = EventDataBuilder.collectDeviceMap();
                if (map == null) {
                    return;
                }

                LocalEvent data = new LocalEvent("device",
                        map, Priority.HIGH);

                EventDatabase.getInstance().insert(new LocalEvent[]{data});
                // A null id after insert is treated as not stored: the event is neither queued nor
                // announced. The same check guards every record method below.
                if (data.getId() == null) {
                    return;
                }
                UploadManager.getInstance().addUpload(data.getId());
                RxBus.getDefault().publish(
                        EventMessage.create(SendEventHandler.class.getSimpleName(), data));
            }
        });

    }

    /**
     * A null reportInfo throws at the reconnect step, after state 1, logging, prefs and the id
     * reset have already been set up.
     */
    void startMonitor(Context applicationContext, MonitorInfoProvider infoProvider, ReportInfo reportInfo, boolean isOpenLog) {

        this.context = applicationContext;
        this.uidProvider = infoProvider;
        // State 1 marks start-up; state 2 is set only after the database, bus, upload manager and
        // builder defaults are ready.
        MonitorState.setState(1);
        MonitorLog.setEnabled(isOpenLog);
        PrefsStore.init(applicationContext);
        EventIdGenerator.resetIfOverflow();
        MonitorConnection.getInstance().reconnect(reportInfo.getCarId(), reportInfo.getRemark());
        // 扫描文件
        FileManager.getInstance().startScan();
        // The store is opened before the bus and the upload manager, whose start counts its rows.
        EventDatabase.getInstance().init(applicationContext);
        EventBus.getInstance().init();
        UploadManager.getInstance().init();
        // ReportInfo fields map onto builder defaults: userId to device IMEI, code as text to app
        // name, name to channel, pageId to app version, title to the default value.
        EventDataBuilder.setDeviceImei(reportInfo.getUserId());
        EventDataBuilder.setAppName(String.valueOf(reportInfo.getCode()));
        EventDataBuilder.setChannel(reportInfo.getName());
        EventDataBuilder.setAppVersion(reportInfo.getPageId());
        EventDataBuilder.defaultValue = reportInfo.getTitle();
        // The callback only logs the loaded configuration; whenever getConfig returns null,
        // logEventCore lets every event code through.
        CloudConfManager.getInstance().load(applicationContext, new CloudConfManager.LoadCallback() {
            @Override
            public void onLoaded(CloudConfHolder next) {
                MonitorLog.debug(next.toString());
            }
        });

        MonitorState.setState(2);
        // The device report is posted after state 2 and after UploadManager.init, so its addUpload
        // call reaches an initialized manager.
        reportDevice();

        // Two seconds after start, a first upload pass runs on the I/O scheduler, independent of
        // any message traffic.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        UploadScheduler.getInstance().upload();
                    }
                });

        startUploadService();

    }


    /**
     * The event id is peeked from the generator inside the task; eventCode also becomes the stored
     * event's type, and every performance event is stored as HIGH priority and queued.
     */
    static void recordPerfEvent(final String eventCode, final String data1, final String data2) {
        post(new Runnable() {
            @Override
            public void run() {
                String id = EventIdGenerator.peekNextId();
                Map map = EventDataBuilder.buildPerformanceMap(eventCode, data1, id, data2);
                LocalEvent eventData = new LocalEvent(eventCode, map, Priority.HIGH);
                EventDatabase.getInstance().insert(new LocalEvent[]{eventData});
                if (eventData.getId() == null) {
                    return;
                }
                UploadManager.getInstance().addUpload(eventData.getId());
                RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(),
                        eventData));
                MonitorLog.debug("Monitor add Message eventId:" + id + "  perfMark:" + data1);
            }
        });

    }

    /**
     * State 3 is set before branching so that shutdown's guard passes; with false, the bus and
     * database stay open and only the upload handler is told to stop through RxBus.
     */
    void activate(boolean isActive) {
        MonitorState.setState(3);
        if (isActive) {
            //关闭monitor
            shutdown();
        } else {
            //关闭上传模块
            RxBus.getDefault().publish(EventMessage.create(UploadStopHandler.class.getSimpleName()));
        }

    }

    /**
     * Returns the field's initial empty string; this class never reassigns it.
     */
    public String getSessionTag() {
        return sessionTag;
    }

    /**
     * Runs only while state is 3. Teardown releases the bus first, so no more messages reach the
     * handlers, then stops the memory queue, uploads, database and connection before setting state
     * 4.
     */
    private synchronized void shutdown() {

        int state = MonitorState.getState();
        if (state == 3) {
            EventBus.getInstance().release();
            //关闭内存队列
            EventQueue.getInstance().stop();
            //关闭上传模块
            UploadManager.getInstance().release();
            //关闭db
            EventDatabase.getInstance().close();
            //主动释放连接
            MonitorConnection.getInstance().disconnect();
            MonitorState.setState(4);
        }
    }

    static void logEventCore(final boolean isPriority, final String eventCode, final Object remark, final String fromWhere, final String endWhere, final String fromPage, final String toPage) {
        // The config filter runs on the caller's thread before anything is posted; with a null
        // config, every code passes.
        CloudConfHolder config = CloudConfManager.getInstance().getConfig();
        if (config != null && !config.isEventCodeAllowed(eventCode)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                String id = fromPage;
                String info;
                // A String remark is kept, a Map is turned into JSON, and anything else, null
                // included, becomes empty.
                if (remark instanceof String) {
                    info = (String) remark;
                } else if (remark instanceof Map) {
                    info = NetworkUtils.mapToJson((Map<String, String>) remark);
                } else {
                    info = "";
                }
                // fromPage doubles as the event id; an empty one falls back to the generator's
                // next id.
                if (TextUtils.isEmpty(id)) {
                    id = EventIdGenerator.peekNextId();
                }
                // An empty toPage is replaced by the current top activity.
                Map map = EventDataBuilder.buildEventMap(id, TextUtils.isEmpty(toPage) ? NetworkUtils.getTopActivity() : toPage, fromWhere, eventCode, info, endWhere);
                LocalEvent eventData = new LocalEvent(eventCode, map, isPriority ? Priority.HIGH : Priority.NORMAL);
                EventDatabase.getInstance().insert(new LocalEvent[]{eventData});
                if (eventData.getId() == null) {
                    return;
                }
                // NORMAL events are only stored here, neither queued nor announced.
                if (isPriority) {
                    UploadManager.getInstance().addUpload(eventData.getId());
                    RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(),
                            eventData));
                }
                MonitorLog.debug("Monitor add Message eventId:" + id + "  eventCode:" + eventCode);
            }
        });
    }

    /**
     * Uses the context's class name as the page; a null context throws before posting, which
     * Monitor's wrappers catch.
     */
    static void recordTiming(Context context, final String type, final long time, final long stayTime) {
        String name = context.getClass().getName();
        recordInterval(name, type, time, stayTime);
    }

    static void recordPage(final String page, final String type) {
        // Captured before posting, so the event carries the call time rather than the time the
        // task runs.
        final long time = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                long begin = 0;
                long end = 0;
                // Only "into" and "leave" set a time: "into" at 1700 gives begin 1700 and end 0,
                // while any other type leaves both at zero and nothing is stored.
                if ("into".equals(type)) {
                    begin = time;
                } else if ("leave".equals(type)) {
                    end = time;
                }
                if (begin > 0 || end > 0) {
                    Map map = EventDataBuilder.buildRouteMapSimple(page, type, begin, end, "");
                    LocalEvent eventData = new LocalEvent(page, map, Priority.HIGH);
                    EventDatabase.getInstance().insert(new LocalEvent[]{eventData});
                    if (eventData.getId() == null) {
                        return;
                    }
                    UploadManager.getInstance().addUpload(eventData.getId());
                    RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(), eventData));
                }
            }
        });
    }

    static void recordInterval(final String page, final String type, final long begin, final long end) {
        post(new Runnable() {
            @Override
            public void run() {
                // An empty page or type, or begin and end both 0 or less, stores nothing.
                if (TextUtils.isEmpty(page) || TextUtils.isEmpty(type)) {
                    return;
                }
                if (begin <= 0 && end <= 0) {
                    return;
                }
                String time = "";
                // Stay time is end minus begin, only for "leave" with a positive begin not after
                // end: 1000 and 4500 give "3500", 4500 and 1000 give "".
                if ("leave".equals(type)) {
                    if (begin > 0 && end >= begin) {
                        time = (end - begin) + "";
                    }
                }
                Map map = EventDataBuilder.buildRouteMapSimple(page, type, begin, end, time);
                LocalEvent eventData = new LocalEvent(page, map, Priority.HIGH);
                EventDatabase.getInstance().insert(new LocalEvent[]{eventData});
                if (eventData.getId() == null) {
                    return;
                }
                UploadManager.getInstance().addUpload(eventData.getId());
                RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(), eventData));
            }
        });
    }

    static void recordFull(final String fromPage, final long fromTime, final long toTime, final String toPage, final Object fromWhere, final String endWhere, final String remark) {
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(fromPage)) {
                    return;
                }
                String info = "";
                // fromWhere becomes the info text: a String as is, a Map as JSON, any other type
                // left empty.
                if (fromWhere != null) {
                    if (fromWhere instanceof String) {
                        info = (String) fromWhere;
                    } else if (fromWhere instanceof Map) {
                        info = NetworkUtils.mapToJson((Map<String, String>) fromWhere);
                    }
                }
                // Stored with fromPage as the event type and always as HIGH priority.
                Map map = EventDataBuilder.buildRouteMap(fromPage, endWhere, fromTime, toTime, toPage, info, remark);
                LocalEvent eventData = new LocalEvent(fromPage, map, Priority.HIGH);
                EventDatabase.getInstance().insert(new LocalEvent[]{eventData});
                if (eventData.getId() == null) {
                    return;
                }
                UploadManager.getInstance().addUpload(eventData.getId());
                RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(), eventData));
            }
        });
    }

    static void recordException(final boolean isPriority, final String code, final Object fromWhere, final String fromPage, final Object remarkObj, final String endWhere, final String remark) {
        post(new Runnable() {
            @Override
            public void run() {
                // As in logEventCore, fromPage is the event id with the generator as fallback, and
                // remarkObj is converted to text the same way.
                String id = fromPage;
                if (TextUtils.isEmpty(id)) {
                    id = EventIdGenerator.peekNextId();
                }
                String info;
                if (remarkObj instanceof String) {
                    info = (String) remarkObj;
                } else if (remarkObj instanceof Map) {
                    info = NetworkUtils.mapToJson((Map<String, String>) remarkObj);
                } else {
                    info = "";
                }
                // fromWhere goes to the builder unconverted, unlike remarkObj.
                Map map = EventDataBuilder.buildExceptionMap(id, code, fromWhere, info, endWhere, remark);
                // Always stored as HIGH; isPriority only decides whether it is queued and
                // announced at once.
                LocalEvent data = new LocalEvent(code, map, Priority.HIGH);
                EventDatabase.getInstance().insert(new LocalEvent[]{data});
                if (data.getId() == null) {
                    return;
                }
                if (isPriority) {
                    UploadManager.getInstance().addUpload(data.getId());
                    RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(), data));
                }

                MonitorLog.debug("Monitor add Exception eventId:" + id + "  exceptionCode:" + code + "   remark:" + remarkObj);
            }
        });
    }


    static void recordLog(final String key, final String info, final String value) {
        post(new Runnable() {
            @Override
            public void run() {
                // Stored under the fixed type "log" and always queued.
                Map map = EventDataBuilder.buildLogMap(key, info, value);
                LocalEvent data = new LocalEvent("log", map, Priority.HIGH);
                EventDatabase.getInstance().insert(new LocalEvent[]{data});
                if (data.getId() == null) {
                    return;
                }
                UploadManager.getInstance().addUpload(data.getId());
                RxBus.getDefault().publish(EventMessage.create(SendEventHandler.class.getSimpleName(), data));
            }
        });
    }


}
