/*
 * Bridges the monitor SDK to the socket layer: connect hands the singleton to MonitorService as
 * its MonitorListener, outgoing events and files go out through MonitorService, and the service's
 * callbacks come back here. When a batch is confirmed, its rows are deleted from LocalEventDao and
 * its ids are released from UploadManager. A failed batch only releases its ids, so the rows stay
 * stored for a later UploadTask. File results are republished on RxBus for SendFileResultHandler,
 * and channel state and errors are forwarded to a ChannelListener when one is set.
 */
package app.monitor.upload;

import android.os.Bundle;
import android.text.TextUtils;

import app.monitor.ChannelListener;
import monitor.api.MonitorCore;
import app.monitor.event.SendFileResultHandler;
import event.bus.EventMessage;
import event.rx.RxBus;
import monitor.log.MonitorLog;
import app.monitor.netty.MonitorListener;
import app.monitor.netty.MonitorService;

import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.db.LocalEventDao;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.util.ArrayList;
import java.util.List;

public class MonitorConnection implements MonitorListener {

    /**
     * Lazily created by getInstance under the class lock, and passed to MonitorService by connect
     * as the listener that receives send results.
     */
    static MonitorConnection instance;

    private ChannelListener connectionListener = null;

    /**
     * Running total of events confirmed sent, updated only while logging is enabled and used only
     * for the debug line in onEventsSent.
     */
    private volatile int sentCount;

    /**
     * Holds the host at index 0 and the port at index 1 from the latest connect call.
     */
    private String[] hostPort = {"", ""};

    private MonitorConnection() {

    }

    public static synchronized MonitorConnection getInstance() {

        if (instance == null) {
            instance = new MonitorConnection();
        }
        return instance;
    }

    public void connect(String host, String port) {

        // An empty host or port only logs a warning and the attempt still runs; an empty, null or
        // non-numeric port makes Integer.valueOf throw NumberFormatException, which the catch
        // below logs.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
            MonitorLog.warn("Monitor host is wrong!!!");
        }
        try {
            MonitorLog.debug("Monitor connect to: " + host + ":" + port);
            hostPort[0] = host;
            hostPort[1] = port;

            // MonitorService receives MonitorLog's current enabled flag as its debug argument.
            boolean debug = MonitorLog.isEnabled();
            MonitorService.getInstance().initialize(instance, MonitorCore.getInstance().getChannel(), host,
                                              Integer.valueOf(port),
                                              debug, MonitorCore.getContext());
        } catch (Exception e) {
            MonitorLog.error("Monitor connect excepion", e);
        }
    }

    public void reconnect(String host, String port) {

        // Reconnecting is the same as connecting again: MonitorService.initialize is called with
        // the given host and port.
        connect(host, port);
    }

    public void disconnect() {
        MonitorService.getInstance().disconnect();
    }

    public void realtimeUpload(List<LocalEvent> eventDataList) {

        // A null list is ignored, but an empty list is still passed to sendEvents.
        if (eventDataList == null) {
            return;
        }
        MonitorLog.debug("Monitor RealTimeUploadMessage, list size:" + eventDataList.size());
        MonitorService.getInstance().sendEvents(eventDataList);
    }

    public void sendFiles(List<String> filePaths) {

        if (filePaths == null) {
            return;
        }

        if (filePaths.isEmpty()) {
            return;
        }
        ArrayList<String> sendFiles = new ArrayList<>();

        for (String file : filePaths) {
            MonitorLog.debug("Monitor is connected: " + MonitorService.getInstance().getRemoteAddress() + "sendFile:"
                             + file);
            sendFiles.add(file);
        }

        MonitorService.getInstance().uploadFiles(sendFiles);
    }

    @Override
    public void onEventsSent(List<LocalEvent> eventDataList) {

        MonitorLog.debug("Monitor sendFile successfully:" + eventDataList.size());
        if (MonitorLog.isEnabled()) {
            sentCount += eventDataList.size();
            MonitorLog.debug("当前已经上传:" + sentCount);
        }
        // Rows are deleted from the local store before their ids leave UploadManager. This keeps
        // an UploadTask running meanwhile from querying a row that is still stored but no longer
        // marked in flight, and sending it twice.
        List<Long> ids = new ArrayList<>();
        for (LocalEvent data : eventDataList) {
            ids.add(data.getId());
        }
        if (!ids.isEmpty()) {
            LocalEventDao.getInstance().deleteEvents(ids);
        }
        // 发送成功，通知从缓存中去掉
        for (LocalEvent data : eventDataList) {
            UploadManager.getInstance().removeUpload(data.getId());
        }
    }

    @Override
    public void onFileSent(String file) {

        MonitorLog.debug("Monitor sendFile success:" + file);
        // Success and failure publish the same Bundle shape, keyed result and file_path, addressed
        // by SendFileResultHandler's simple class name.
        Bundle result = new Bundle();
        result.putBoolean("result", true);
        result.putString("file_path", file);
        RxBus.getDefault().publish(EventMessage.create(SendFileResultHandler.class.getSimpleName(), result));
    }

    @Override
    public void onEventsFailed(List<LocalEvent> failedEventList) {

        // Only the in-flight marks are dropped; the rows stay in LocalEventDao, so the next
        // UploadTask run queries and sends them again.
        if (failedEventList == null || failedEventList.isEmpty()) {
            return;
        }
        // 发送失败，通知从缓存中去掉
        for (LocalEvent data : failedEventList) {
            UploadManager.getInstance().removeUpload(data.getId());
        }

        MonitorLog.debug("Monitor sendMsgFail list size: " + failedEventList.size());
    }

    @Override
    public void onFileFailed(String file) {

        MonitorLog.debug("Monitor sendFile fail:" + file);
        Bundle result = new Bundle();
        result.putBoolean("result", false);
        result.putString("file_path", file);
        RxBus.getDefault().publish(EventMessage.create(SendFileResultHandler.class.getSimpleName(), result));
    }

    @Override
    public void channelClosed() {
        // Channel events reach the outside only when a ChannelListener is set; otherwise they are
        // dropped.
        if (null != connectionListener) {
            connectionListener.channelClosed();
        }
    }

    @Override
    public void channelConnected() {
        if (null != connectionListener) {
            connectionListener.channelConnected();
        }
        MonitorLog.debug("Monitor Connection channelConnected");
    }

    @Override
    public void messageRequestReceived(MessageDTO messageDTO) {

    }

    @Override
    public void messageResponseReceived(MessageDTO messageDTO) {

    }

    @Override
    public void heartBeatResponseReceived(MessageDTO messageDTO) {

    }

    @Override
    public void exceptionCaught(NettyException e) {
        // Socket errors go to the listener's onError; with no listener they are not logged here.
        if (null != connectionListener) {
            connectionListener.onError(e);
        }
    }
}
