/*
 * Keeps one named socket connection alive. start creates a NettyClient wired to an internal
 * listener and queues a connect attempt on a single worker thread; stop clears the forwarding
 * listener and closes the channel. The internal listener passes every channel event on to the
 * caller's NettyListenerStub and also drives reconnection: a close event while running queues
 * another connect, and a caught exception closes the channel. The running flag is the shared
 * switch read by the callbacks and the worker loop. start and stop flip it with compare-and-set
 * inside the instance monitor, which the connected and closed callbacks also take.
 */
package com.renbeto.component.bizbase.interact.core;

import androidx.annotation.NonNull;

import app.log.AppLogger;
import app.common.network.NetworkChecker;

import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreClient {
    /**
     * Replaced by a fresh NettyClient on each accepted start; it is null before the first start,
     * which isConnected and send check for.
     */
    private NettyClient connection;
    /**
     * Set true by start and false by stop; while it is true, close events trigger reconnects and
     * the worker loop keeps retrying.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Receives forwarded events; stop clears it before closing, so events that arise from that
     * close are not passed on.
     */
    private NettyListenerStub listener = null;
    /**
     * Used only in log lines.
     */
    private String name = null;
    /**
     * Reset to 0 on each connected event and incremented on each caught exception.
     */
    private int failureCount = 0;
    /**
     * Monitor for the worker's retry loop; each lock.wait releases it during the pause. It is
     * separate from the instance monitor used by start, stop and the callbacks.
     */
    private final Object lock = new Object();
    /**
     * A single thread, so queued connect tasks run one after another and never overlap.
     */
    private ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread t = new Thread(r);
            t.setName("InteractWorker");
            return t;
        }
    });

    public CoreClient(String name) {
        this.name = name;
    }

    /**
     * Bridge between the NettyClient and the caller's stub; each callback logs, then forwards to
     * listener when one is set.
     */
    private NettyListener nettyListener = new NettyListener() {
        @Override
        public void channelConnected() {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => channelConnected");
            if (listener != null) {
                listener.channelConnected();
            }
            failureCount = 0;
            // Uses the same monitor as start and stop, so a stop that finished while the connect
            // was in flight is seen here, and the late channel is closed rather than left open.
            synchronized (CoreClient.this) {
                if (!running.get() && connection != null) {
                    connection.close();
                }
            }
        }

        @Override
        public void channelClosed() {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => channelClosed");
            if (listener != null) {
                listener.channelClosed();
            }
            synchronized (CoreClient.this) {
                // stop sets running to false before it closes, so its own close does not restart
                // the loop.
                if (running.get()) {
                    connect();
                }
            }
        }

        @Override
        public void messageRequestReceived(MessageDTO message) {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => messageRequestReceived:[" + message.getMessage() + "]");
            if (listener != null) {
                listener.messageRequestReceived(message);
            }
        }

        @Override
        public void messageResponseReceived(MessageDTO message) {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => messageResponseReceived:[" + message.getMessage() + "]");
            if (listener != null) {
                listener.messageResponseReceived(message);
            }
        }

        @Override
        public void heartBeatResponseReceived(MessageDTO message) {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => heartBeatResponseReceived");
            if (listener != null) {
                listener.heartBeatResponseReceived(message);
            }
        }

        @Override
        public void exceptionCaught(NettyException nettyException) {
            // The null guard keeps logging from failing when no exception object is passed.
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => exceptionCaught:" + (nettyException == null ? "" : nettyException.getMessage()), (Object) null);
            if (listener != null) {
                listener.exceptionCaught(nettyException);
            }
            failureCount++;
            // Closing here turns the exception into a close, and the closed callback queues a
            // fresh connect while running.
            if (connection != null) {
                connection.close();
            }
        }
    };

    /**
     * Queues one task and returns at once. The task loops while not connected and still running.
     * With the network up, it closes any leftover channel, starts an asynchronous connect, pauses
     * up to 5 s and ends. With no network, or after a thrown connect, it pauses up to 10 s and
     * checks again. Example: the network returns 25 s after the task begins; checks run at 0, 10,
     * 20 and 30 s, the connect starts at 30 s, and the task returns around 35 s.
     */
    private void connect() {
        AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ")=>connect");
        worker.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    InteractLog.logDebug("InteractEngine=>CoreClient=>run");
                    // Rechecked after each pause, so a stop during a pause ends the task.
                    while (!connection.isConnected() && running.get()) {
                        InteractLog.logDebug("InteractEngine=>CoreClient=>connect:当前的网络状态:" + NetworkChecker.getNetworkState(BizBaseApplication.getInstance()));
                        if (NetworkChecker.isNetworkAvailable(BizBaseApplication.getInstance())) {
                            InteractLog.logDebug("InteractEngine=>CoreClient=>connect:网络没问题，进行重连....");
                            InteractLog.logDebug("InteractEngine=>CoreClient=>connect:关闭之前遗留的连接....");
                            // Drops any stale channel before a new one is opened.
                            connection.close();
                            InteractLog.logDebug("InteractEngine=>CoreClient=>connect:开始连接服务器....");
                            try {
                                connection.connect();
                                // wait releases lock and gives the asynchronous connect up to 5 s.
                                // The task then returns either way, so any further attempt depends
                                // on a later close or exception event queueing a new task.
                                lock.wait(5000);
                                return;
                            } catch (Exception e) {
                                AppLogger.error("InteractEngine=>CoreClient=>connect:连接服务器异常", e);
                            }
                        } else {
                            InteractLog.logDebug("InteractEngine=>CoreClient=>connect:当前开启网络，但是网络不可用");
                        }
                        try {
                            // Pause between checks when the network is unavailable or the connect
                            // call threw.
                            lock.wait(10000);
                        } catch (InterruptedException e) {
                            InteractLog.logError("InteractEngine=>CoreClient=>TimeOutException#sleep", e);
                            // Restores the interrupt flag that wait cleared, so the executor can
                            // observe it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns false with no side effects when not running. Otherwise it flips running first, then
     * clears the listener, then closes, so a close event from that close sees running as false and
     * does not reconnect.
     */
    public synchronized boolean stop() {
        if (!running.compareAndSet(true, false)) {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => stop, isRunning is false");
            return false;
        }
        listener = null;
        if (connection != null) {
            connection.close();
        }
        AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => stop");
        return true;
    }

    /**
     * Returns false when already running and leaves the existing connection untouched. Otherwise
     * it stores the listener, builds a new NettyClient wired to nettyListener and queues the first
     * connect. true means only that the start was accepted, not that the channel is connected.
     */
    public synchronized boolean start(String clientId, String host, int port, NettyListenerStub listener) {
        if (!running.compareAndSet(false, true)) {
            AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => start, isRunning is true");
            return false;
        }
        this.listener = listener;
        connection = NettyClient.create(clientId, host, port, nettyListener);
        connect();
        AppLogger.logTaggedArgs("CoreClient", "CoreClient(" + name + ") => start host:" + host + ", port:" + port);
        return true;
    }

    /**
     * false before the first start.
     */
    public synchronized boolean isConnected() {
        return connection == null ? false : connection.isConnected();
    }

    /**
     * Returns false before start or whenever the channel cannot take a write; true means the
     * message was queued on the channel, not that it was delivered.
     */
    public synchronized boolean send(MessageDTO message) {
        return connection == null ? false : connection.send(message);
    }
}
