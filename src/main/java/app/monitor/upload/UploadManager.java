/*
 * Decides when to call UploadScheduler.upload(), based on a count of cached records (dbCount) and
 * three triggers. A network change passes through IntervalStrategy (wifi and upload overdue).
 * checkDb fires whenever records are cached. A rise in the count passes through
 * CacheThresholdStrategy (count reaches the configured threshold) or UploadServiceStrategy (upload
 * overdue, which also starts UploadService). init must run before any change callback or count
 * change, because the three strategy fields are assigned only there. uploadTimes holds the
 * timestamps of uploads in flight; while it is non-empty, count changes trigger nothing. The
 * static lastUploadTime feeds the overdue checks in both interval strategies.
 */
package app.monitor.upload;

import android.os.Build;

import com.sz.ucar.common.monitor.conf.network.BroadcastNetworkObserver;
import com.sz.ucar.common.monitor.conf.network.CallbackNetworkObserver;
import com.sz.ucar.common.monitor.conf.network.NetworkObserver;
import com.sz.ucar.common.monitor.db.MonitorDatabase;

import app.concurrent.Scheduler;
import app.monitor.upload.strategy.CacheThresholdStrategy;
import app.monitor.upload.strategy.IntervalStrategy;
import app.monitor.upload.strategy.Strategy;
import app.monitor.upload.strategy.UploadServiceStrategy;
import monitor.api.MonitorCore;
import monitor.log.MonitorLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadManager implements NetworkObserver.Listener {

    /**
     * Number of cached records; init seeds it from MonitorDatabase in the background, and
     * increaseDbCount adjusts it afterwards.
     */
    private AtomicInteger dbCount = new AtomicInteger(0);

    private Strategy<Integer, Void> cacheStrategy;
    private Strategy<Integer, Void> countStrategy;
    private Strategy<Boolean, Void> networkStrategy;
    private UploadScheduler chain;
    private NetworkObserver networkObserver;
    /**
     * Each timestamp is stored as both key and value, so containsUpload's value lookup matches the
     * keys.
     */
    private ConcurrentHashMap<Long, Long> uploadTimes = new ConcurrentHashMap<>();
    private int networkTriggered = 0;
    private volatile int cacheTriggered = 0;
    private volatile int dbTriggered = 0;
    /**
     * Static so the strategies can read it through isUploadOverdue without the instance; it stays
     * 0 until setLastUploadTime is called.
     */
    private volatile static long lastUploadTime = 0;

    private static volatile UploadManager instance = null;

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public static long getLastUploadTime() {
        return lastUploadTime;
    }

    public boolean hasUploadTimes() {
        return uploadTimes.size() > 0;
    }

    private UploadManager() {
        this.chain = UploadScheduler.getInstance();
    }

    /**
     * Clearing networkObserver lets a later init build new strategies and a new observer.
     */
    public void release() {
        if (networkObserver != null) {
            networkObserver.release();
        }
        networkObserver = null;
        uploadTimes.clear();
    }

    /**
     * Uploads whenever any record is cached, with no threshold or network check here.
     */
    public synchronized void checkDb() {
        MonitorLog.debug("check db-" + dbCount);
        if (dbCount.get() > 0) {
            if (MonitorLog.isEnabled()) {
                dbTriggered = 1;
                MonitorLog.debug("定时任务触发" + dbTriggered);
            }
            chain.upload();
        }
    }

    /**
     * A non-null observer marks an earlier init, so repeat calls do nothing until release.
     */
    public void init() {
        if (networkObserver != null) {
            return;
        }
        cacheStrategy = new IntervalStrategy();
        countStrategy = new CacheThresholdStrategy();
        networkStrategy = new UploadServiceStrategy();
        // Lollipop and later use the callback-based observer; older versions use the broadcast
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkObserver = new CallbackNetworkObserver(MonitorCore.getContext());
        } else {
            networkObserver = new BroadcastNetworkObserver(MonitorCore.getContext());
        }
        networkObserver.setListener(this);

        // The database count is read on the scheduler, not the caller, so dbCount reads 0 until
        // that task finishes.
        Scheduler.create().schedule(new Runnable() {
            @Override
            public void run() {
                dbCount.set(MonitorDatabase.getInstance().getCount());
                MonitorLog.debug("cache count:" + dbCount.get());
            }
        });
    }

    /**
     * ConcurrentHashMap.contains checks values; these equal the keys, so this is a key lookup in
     * effect.
     */
    public boolean containsUpload(long timestamp) {
        return uploadTimes.contains(timestamp);
    }

    /**
     * Only increases may trigger an upload; a negative delta only lowers the count.
     */
    public synchronized void increaseDb(int delta) {
        increaseDbCount(delta, delta > 0);
    }

    public void removeUpload(long timestamp) {
        uploadTimes.remove((Long) timestamp);
    }

    public static void setLastUploadTime(long timestamp) {
        lastUploadTime = timestamp;
    }

    /**
     * For example, lastUploadTime 1000, now 50000 and an interval of 60000 give 49000 > 60000, so
     * false. While lastUploadTime is still 0, any interval shorter than the current epoch millis
     * is overdue.
     */
    public static boolean isUploadOverdue(long interval) {
        long uploadTime = getLastUploadTime();
        long now = System.currentTimeMillis();
        return now - uploadTime > interval;
    }

    @Override
    public synchronized void onNetworkChanged(int networkType) {
        // A broken network is logged and never triggers an upload.
        if (networkType == NetworkObserver.TYPE_BROKEN) {
            MonitorLog.debug(this.getClass().getSimpleName() + "::network is broken");
            return;
        }
        // IntervalStrategy passes only on wifi when the configured interval has passed.
        if (cacheStrategy.test(networkType)) {
            if (MonitorLog.isEnabled()) {
                networkTriggered = 1;
                MonitorLog.debug("网络变化触发" + networkTriggered);
            }
            chain.upload();
        }
    }

    public void addUpload(long timestamp) {
        uploadTimes.put((Long) timestamp, (Long) timestamp);
    }

    public synchronized void increaseDbCount(int delta, boolean allowUpload) {
        MonitorLog.debug("increase db-" + dbCount);
        // Integer.MAX_VALUE is a reset marker: the count becomes 0 rather than being added to.
        // After a reset the count is 0, so no upload follows.
        if (delta == Integer.MAX_VALUE) {
            dbCount.set(0);
        } else {
            dbCount.addAndGet(delta);
        }
        // An upload still in flight blocks new triggers; the count is updated first so it is not
        // lost.
        if (getInstance().hasUploadTimes()) {
            return;
        }
        if (allowUpload && dbCount.get() > 0) {
            // Example: dbCount 48 plus delta 2 gives 50, which passes when the configured
            // threshold is 50.
            boolean pass = countStrategy.test(dbCount.get());
            // networkStrategy is evaluated before the threshold result, so it always runs and may
            // start UploadService even when the threshold already passed; its Boolean argument is
            // not read.
            pass = networkStrategy.test(false) || pass;
            if (pass) {
                if (MonitorLog.isEnabled()) {
                    cacheTriggered = 1;
                    MonitorLog.debug("缓存阈值触发" + cacheTriggered);
                }
                chain.upload();
            }
        }
    }
}
