/*
 * Keeps one process-wide connection to a monitoring server and ships event batches and log files
 * over it. initialize builds the NettyClient with this object as its listener and starts a
 * reconnect loop on a single background thread. The client's callbacks land here and are forwarded
 * to the MonitorListener, and channelClosed queues another connect attempt while running is set.
 * sendEvents and uploadFiles are synchronized on the instance, so batches and uploads never
 * overlap, and each reports its outcome back through the listener.
 */
package app.monitor.netty;

import android.content.Context;

import androidx.annotation.NonNull;

import monitor.log.MonitorLog;
import app.monitor.channel.NettyClient;
import app.monitor.netty.util.FileOpener;
import app.monitor.netty.util.Logger;
import app.common.network.NetworkChecker;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.DefaultFileRegion;

public class MonitorService implements NettyListener {
    /**
     * Set by start and cleared by disconnect; the connect loop and channelClosed check it to
     * decide whether to keep reconnecting.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicBoolean connected = new AtomicBoolean(false);
    private String deviceId;
    /**
     * Starts from MonitorLog and is replaced by the value passed to initialize.
     */
    private Boolean debug = MonitorLog.isEnabled();
    private static MonitorService instance;
    private NettyClient channelClient;
    /**
     * Monitor for the connect loop's timed waits; wait must hold it or it throws
     * IllegalMonitorStateException.
     */
    private final Object lock = new Object();
    private MonitorListener listener;

    /**
     * One thread means queued connect tasks run one after another, never two at once.
     */
    private ExecutorService connectExecutor =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "MonitorConnectionWorker");
                }
            });

    private Context context;

    private MonitorService() {
    }

    private void connect() {
        Logger.log("CMonitorService=>connect");
        connectExecutor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    Logger.log("CmonitorChannel=>run");
                    // A task that starts after the link is already up exits at once, and running
                    // turning false ends the loop between attempts.
                    while (!channelClient.isConnected()) {
                        if (!running.get()) {
                            break;
                        }

                        Logger.log("CMonitorService=>connect:当前的网络状态:" + NetworkChecker.getNetworkState(getContext()));
                        if (NetworkChecker.isNetworkAvailable(getContext())) {
                            Logger.log("CMonitorService=>connect:网络没问题，进行重连....");
                            Logger.log("CMonitorService=>connect:关闭之前遗留的连接....");
                            // Called even before any channel exists, since close only acts on a
                            // non-null channel.
                            channelClient.close();
                            Logger.log("CMonitorService=>connect:开始连接服务器....");
                            try {
                                channelClient.connect();
                                //等待连接建立，之后结束本次任务
                                lock.wait(5000);
                                break;
                            } catch (Exception e) {
                                Logger.log("CMonitorService=>connect:连接服务器异常", e);
                            }
                        } else {
                            Logger.log("CMonitorService=>connect:当前开启网络，但是网络不可用");
                        }
                        try {
                            // Reached when the network is down or connect threw; waits 10 seconds
                            // with the lock released, then tries again.
                            lock.wait(10000);
                        } catch (InterruptedException e) {
                            Logger.log("CMonitorService=>CarClientTimeOutException#sleep", e);
                            // Restores the interrupt flag that wait cleared when it threw.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        });
    }

    /**
     * Lazy singleton, synchronized so two first callers cannot create two instances.
     */
    public static synchronized MonitorService getInstance() {
        if (instance == null) {
            instance = new MonitorService();
        }
        return instance;
    }

    public void channelClosed() {
        Logger.log("CMonitorService => channelClosed");
        Logger.log("CMonitorService => 已经发了关闭的广播");
        // disconnect sets running false before closing the channel, so a deliberate close skips
        // the reconnect below.
        connected.set(false);

        //仍在运行时，断开后重新连接
        if (running.get()) {
            Logger.log("CMonitorService=>channelClosed:开始尝试连接");
            connect();
        }
        // The listener must already be set by initialize, as in every forwarding method here.
        getListener().channelClosed();
    }

    public void channelConnected() {
        getListener().channelConnected();
    }

    public Boolean getDebug() {
        return debug;
    }

    public MonitorListener getListener() {
        return listener;
    }

    public void exceptionCaught(NettyException e) {
        Logger.log("CMonitorService => exceptionCaught:" + e.getMessage(), e);
        channelClient.close();
        getListener().exceptionCaught(e);
    }

    public void start() {
        running.set(true);
        connect();
    }

    public boolean isReady() {
        if (channelClient == null) {
            return false;
        }

        Channel channel = channelClient.getChannel();
        // Same four checks NettyClient.send makes before writing; the result is false before
        // initialize has created the client.
        return channel != null && channel.isOpen()
                && channel.isConnected()
                && channel.isWritable();
    }

    public void heartBeatResponseReceived(MessageDTO message) {
        Logger.log("CMonitorService => heartBeatResponseReceived");
        getListener().heartBeatResponseReceived(message);
    }

    public void messageRequestReceived(MessageDTO message) {
        Logger.log("CMonitorService => messageRequestReceived:[" + message.getMessage() + "]");
        getListener().messageRequestReceived(message);
    }

    public void messageResponseReceived(MessageDTO message) {
        Logger.log("CMonitorService => messageResponseReceived:[" + message.getMessage() + "]");
        getListener().messageResponseReceived(message);
    }

    public void initialize(MonitorListener listener,
                           String deviceId,
                           String host,
                           int port,
                           Boolean debug,
                           Context context) {
        // instance is this object, since the private constructor is only called from getInstance.
        instance.setListener(listener);
        instance.setDeviceId(deviceId);
        instance.setDebug(debug);
        instance.setContext(context);
        // The device id doubles as clientId, so the server receives it in the connect notice.
        channelClient = NettyClient.create(deviceId, host, port, instance);
        start();
    }

    public synchronized void sendEvents(List<LocalEvent> events) {
        // An empty list returns before any listener callback.
        if (events.isEmpty()) return;
        List<String> remarks = new ArrayList<>();
        for (LocalEvent event : events) {
            remarks.add(event.getRemark());
        }

        int retry = 2;
        boolean result = true;
        // Only remarks are sent, as a JSON string array: remarks a and b give ["a","b"].
        String body = JSON.toJSONString(remarks);
        MessageDTO msg = new MessageDTO();
        // Device id followed by a random 36-character UUID, one per batch.
        msg.setUUID(getDeviceId() + UUID.randomUUID().toString());
        msg.setType(MessageType.MESSAGE_REQ.value());
        msg.setBusType((byte) 0);
        msg.setMessage(body);

        // At most two immediate attempts with no delay, reusing the same message. Two false sends
        // take retry from 2 to 0 and leave result false.
        while (retry > 0) {
            result = channelClient.send(msg);
            if (result) {
                break;
            }
            retry--;
        }

        // Logs the ids with a trailing comma, so ids 3 and 4 give the text 3,4, .
        if (debug) {
            StringBuilder ids = new StringBuilder();
            for (LocalEvent event : events) {
                ids.append(event.getId());
                ids.append(",");
            }
            Logger.log(result + "-monitor send message(" + ids.toString()
                    + ")[" + JSON.toJSONString(msg) + "]");
            ids.delete(0, ids.length());
        }

        // true only means the write was queued, not that the server got it.
        if (result) {
            getListener().onEventsSent(events);
        } else {
            getListener().onEventsFailed(events);
        }
    }

    public Context getContext() {
        return context;
    }

    public void disconnect() {
        connected.set(false);
        running.set(false);
        if (channelClient != null) {
            channelClient.close();
        }
    }

    public synchronized void uploadFiles(List<String> files) {
        Logger.log("==========>>>开始发送文件");
        // Null or empty input logs and returns without any callback.
        if (files == null || files.isEmpty()) {
            Logger.log("没有可以上传的日志文件");
            return;
        }

        Channel ch = channelClient.getChannel();
        // When the channel cannot take writes, each file is reported failed without being opened.
        if (ch == null || !ch.isOpen()
                || !ch.isConnected() || !ch.isWritable()) {
            for (String fileName : files) {
                getListener().onFileFailed(fileName);
            }
            return;
        }
        //拿到文件长度进行发送
        sendFiles(ch, files);
    }

    /**
     * Sends files one at a time, each as a region covering the whole file from offset 0 to its
     * size, which FrameEncoder lets through unserialized. await blocks until each write finishes,
     * so a file is closed in finally only after its bytes were read out. A null from FileOpener
     * skips that file with no callback, and any exception, including an interrupted await, reports
     * the file failed and moves on.
     */
    private void sendFiles(Channel ch, List<String> files) {
        FileInputStream inputStream;
        for (String fileName : files) {
            inputStream = null;
            try {
                inputStream = FileOpener.open(fileName);
                if (inputStream != null) {
                    FileChannel fileChannel = inputStream.getChannel();
                    DefaultFileRegion file = new DefaultFileRegion(fileChannel, 0, fileChannel.size());
                    Logger.log("当前文件信息：" + fileName + ":" + fileChannel.size());
                    if (ch.write(file).await().isSuccess()) {
                        Logger.log("日志文件消息发送完成");
                        getListener().onFileSent(fileName);
                    } else {
                        Logger.error("日志文件消息发送失败！！！！");
                        getListener().onFileFailed(fileName);
                    }
                }
            } catch (Exception e) {
                Logger.log("发送日志文件失败：", e);
                getListener().onFileFailed(fileName);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger.log("关闭文件流异常", e);
                    }
                }
            }
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setListener(MonitorListener listener) {
        this.listener = listener;
    }

    public String getRemoteAddress() {
        Channel channel = channelClient == null ? null : channelClient.getChannel();
        // A channel with no remote address yields the text null, not a null reference.
        return channel == null ? null : String.valueOf(channel.getRemoteAddress());
    }
}
