/*
 * Keeps a single shared instance that fetches push server port lists and holds up to two
 * CoreEngine connections, one for the primary list and one for the secondary list. init stores the
 * application context and identifiers, and only the first call does so. startPushEngine hands the
 * runnable to a one-thread executor, which gets a NetInfo through getNetPortInfo, waits two
 * seconds, and then rebuilds each engine whose port list is non-empty. stopPushEngine closes both
 * engines and sets stopFlag, which the worker checks between retries and before building engines.
 */
package com.lorvalix.push.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvalix.push.biz.PushInfoManager;
import com.lorvalix.push.exception.CNetException;
import com.lorvalix.push.utils.CLog;
import com.lorvalix.push.vo.NetInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class PushHelper {

    /** 单例对象 **/
    private static PushHelper pushHelper;

    /**
     * True from submission in startPushEngine until the worker's finally block; it is read and
     * written only while holding BLOCK, so a second start cannot queue a duplicate run.
     */
    private boolean starting = false;
    private Object BLOCK = new Object();
    /**
     * Set by stopPushEngine and cleared by startPushEngine; the worker checks it to skip building
     * engines after a stop.
     */
    private boolean stopFlag = false;

    /* 初始信息 */
    private Context context;// application context
    private String serverHost;// server host
    private String deviceId;//设备ID
    private String appName;//业务标识
    private String appVersion;//版本ID

    /* 消息接口 */
    private MessageListener mMessageListener;
    /* 核心引擎 */
    protected CoreEngine coreEngine;
    /**
     * Built from the secondary port list; isRunning treats a connected secondary engine as running
     * even if the primary one is absent.
     */
    protected CoreEngine secondCoreEngine;
    /**
     * Holds the last NetInfo that had at least one non-empty port list; getNetPortInfo reuses it
     * until a present list reports isNeedReload.
     */
    private NetInfo local_netInfo = null;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            NetInfo netInfo = null;
            try {
                netInfo = getNetPortInfo();
                if (netInfo != null) {
                    // 延迟2秒
                    TimeUnit.SECONDS.sleep(2);
                    // startPushEngine and stopPushEngine lock the same monitor, so a stop cannot
                    // clear the engines while they are being replaced here; a stop during the
                    // two-second sleep is seen by the stopFlag check.
                    synchronized (PushHelper.this) {
                        if (stopFlag) {
                            return;
                        }
                        // An engine slot is replaced only when its list is non-empty, and the old
                        // engine is closed first; an empty or null list leaves the existing engine
                        // in that slot untouched.
                        if (netInfo.getPortList() != null && !netInfo.getPortList().isEmpty()) {
                            if (coreEngine != null) {
                                coreEngine.close();
                            }
                            // create coreEngine and keep connected
                            coreEngine = new CoreEngine(context, netInfo.getPortList(), deviceId, appName, appVersion);
                            // set message listener and the netmanager's heartbeat intervals
                            coreEngine.setMessageListener(mMessageListener);
                            coreEngine.setHighLevelBeatSeconds(netInfo.getHighLevelBeatSeconds());
                            coreEngine.setNormalLevelBeatSeconds(netInfo.getNormalLevelBeatSeconds());
                            coreEngine.setLowLevelBeatSeconds(netInfo.getLowLevelBeatSeconds());
                            coreEngine.connect();
                        }
                        if (netInfo.getSecondaryPortList() != null && !netInfo.getSecondaryPortList().isEmpty()) {
                            if (secondCoreEngine != null) {
                                secondCoreEngine.close();
                            }
                            secondCoreEngine = new CoreEngine(context, netInfo.getSecondaryPortList(), deviceId, appName, appVersion);
                            secondCoreEngine.setMessageListener(mMessageListener);
                            secondCoreEngine.setHighLevelBeatSeconds(netInfo.getHighLevelBeatSeconds());
                            secondCoreEngine.setNormalLevelBeatSeconds(netInfo.getNormalLevelBeatSeconds());
                            secondCoreEngine.setLowLevelBeatSeconds(netInfo.getLowLevelBeatSeconds());
                            secondCoreEngine.connect();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clears starting on every exit, including exceptions and the early stopFlag
                // return, so a later startPushEngine can submit again.
                synchronized (BLOCK) {
                    starting = false;
                }
                // After a stop, neither the success log nor the failure callback runs.
                if (stopFlag == true) {
                    return;
                }
                if (netInfo != null) {
                    CLog.debug("PushHelper.startPushEngine  is started.");
                } else {
                    // A null netInfo here means all retries failed without a stop, so the listener
                    // is told the server request failed.
                    if (mMessageListener != null) {
                        mMessageListener.onNetException(new CNetException("服务器异常，PushHelper#getNetPortInfo 请求失败"));
                    }
                }
            }
        }
    };

    //单线程池实现
    private ExecutorService singleThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            // One worker thread means queued runs execute strictly one after another.
            Thread thread = new Thread(r);
            thread.setName("UcarPushWorker");
            return thread;
        }
    });

    private PushHelper() {
    }

    /**
     * Because i is pre-incremented, the loop body runs for i = 1 to 4, giving at most four
     * attempts. A failed attempt sleeps i seconds, for at most 1+2+3+4 = 10 seconds in all. An
     * exception skips the sleep and goes straight to the next attempt.
     */
    private NetInfo getNetPortInfo() {
        int i = 0;
        while (++i < 5 && !stopFlag) {
            try {
                // The cache is valid only when every present list does not need a reload; a null
                // list counts as not needing one.
                if (local_netInfo != null &&
                        (local_netInfo.getPortList() == null || !local_netInfo.getPortList().isNeedReload()) &&
                        (local_netInfo.getSecondaryPortList() == null || !local_netInfo.getSecondaryPortList().isNeedReload())) {
                    return local_netInfo;
                }
                NetInfo netInfo = PushInfoManager.getInstance().getNetInfo(serverHost, deviceId, appVersion, String.valueOf(3), appName);
                // The result is accepted when either list has entries, matching the runnable,
                // which builds whichever engines have ports.
                if (netInfo != null && ((netInfo.getPortList() != null && netInfo.getPortList().size() != 0) ||
                        (netInfo.getSecondaryPortList() != null && netInfo.getSecondaryPortList().size() != 0))) {
                    local_netInfo = netInfo;
                    return netInfo;
                }
                CLog.debug("网络异常，PushHelper 第" + i + "次请求 netmanager ,休息 " + i + "秒后重试");
                TimeUnit.SECONDS.sleep(i);
            } catch (Exception e) {
                // 出错时直接进行下一次请求
            }
        }
        // After exhausting the retries, i has reached 5 when this log line runs.
        CLog.debug("网络异常，PushHelper 第" + i + "次请求  netmanager 失败,放弃请求返回 end ." + serverHost);
        return null;
    }

    /**
     * 初始化
     */
    public synchronized static PushHelper init(Context context, String serverHost, String deviceId, String appName, String appVersion) {
        // Later calls return the existing instance and ignore their arguments; the application
        // context is stored so the singleton keeps no shorter-lived Context.
        if (pushHelper == null) {
            pushHelper = new PushHelper();
            pushHelper.context = context.getApplicationContext();
            pushHelper.serverHost = serverHost;
            pushHelper.deviceId = deviceId;
            pushHelper.appName = appName;
            pushHelper.appVersion = appVersion;
        }
        return pushHelper;
    }

    /**
     * 修改心跳级别
     */
    public void changeHeartLevel(CoreEngine.HEART_LEVEL heartLevel) {
        // The level is forwarded to each engine that exists; a missing engine is only logged.
        if (coreEngine != null) {
            coreEngine.sendHeartBeatLevel(heartLevel);
        } else {
            CLog.debug("PushHelper.changeHeartLevel coreEngine is null.");
        }
        if (secondCoreEngine != null) {
            secondCoreEngine.sendHeartBeatLevel(heartLevel);
        } else {
            CLog.debug("PushHelper.changeHeartLevel secondCoreEngine is null.");
        }
    }

    /**
     * 获取当前心跳级别
     */
    public CoreEngine.HEART_LEVEL getCurrentHeartLevel() {
        // Only the primary engine is consulted; without it the result is NORMAL even if a
        // secondary engine exists.
        if (coreEngine != null) {
            return coreEngine.getCurrentHeartLevel();
        } else {
            return CoreEngine.HEART_LEVEL.NORMAL;
        }
    }

    /**
     * 是否在运行中
     *
     * @return true / false
     */
    public boolean isRunning() {
        if (coreEngine != null && coreEngine.isConnected()) {
            return true;
        } else if (secondCoreEngine != null && secondCoreEngine.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 在初始化后设置消息监听器
     */
    public void setMessageListener(MessageListener mListener) {
        // Engines copy the listener when they are built, so a listener set afterwards reaches only
        // the failure callback and engines built later.
        this.mMessageListener = mListener;
    }

    /**
     * 开始连接推送
     */
    public synchronized void startPushEngine() {
        // Cleared first so that a stop followed by a start lets the new worker run proceed.
        stopFlag = false;
        if (pushHelper == null) {
            CLog.debug("PushHelper.startPushEngine PushHelper is not init.");
            return;
        }
        // 如果在运行
        if (isRunning()) {
            CLog.debug("PushHelper.startPushEngine isRunning.");
            return;
        }
        // Check-and-set under BLOCK: only one start can be pending until the worker's finally
        // block resets the flag.
        synchronized (BLOCK) {
            if (starting) {
                CLog.debug("PushHelper.startPushEngine isStarting.");
                return;
            }
            starting = true;
        }
        // Returns at once; fetching and connecting happen on the worker thread.
        singleThread.submit(runnable);
        CLog.debug("==========PushHelper.startPushEngine============");
    }


    /**
     * 停止连接
     */
    public synchronized void stopPushEngine() {
        CLog.debug("==========PushHelper.stopPushEngine============");
        if (coreEngine != null) {
            coreEngine.close();
            coreEngine = null;
        }
        if (secondCoreEngine != null) {
            secondCoreEngine.close();
            secondCoreEngine = null;
        }
        // Set after closing the engines; a worker still fetching sees it and stops retrying or
        // returns before building engines.
        stopFlag = true;
        synchronized (BLOCK) {
            starting = false;
        }
    }

}
