/*
 * Drives upload timing on an Android Handler and routes bus messages to three handlers. init
 * starts a 30-second tick that publishes the UploadRestartHandler event on each beat.
 * scheduleLastUpload polls every 10 seconds until FileManager has no uploads in progress, then
 * sets lastUploadDone and publishes one more restart. handle offers each message to the handlers
 * in registration order until one accepts it.
 */
package app.monitor.upload;

import android.os.Handler;
import android.os.Message;

import app.monitor.event.SendFileResultHandler;
import app.monitor.event.UploadRestartHandler;
import app.monitor.event.UploadStopHandler;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;
import event.rx.RxBus;
import monitor.log.MonitorLog;

import java.util.ArrayList;
import java.util.List;

public class MonitorModuleManager implements EventSubscriber {

    private List<BaseHandler> modules = new ArrayList<>();

    private static final int MESSAGE_WHAT_UPLOAD_RESTART = 1;

    private static final int MESSAGE_WHAT_LAST_UPLOAD = 2;

    private boolean lastUploadDone = false;

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * constructs this manager, and that thread needs one.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            MonitorLog.debug("Monitor receive msg: " + msg.what);
            if (msg.what == MESSAGE_WHAT_UPLOAD_RESTART) {

                // Reposting before publishing keeps the tick going; only cancelMessages, called by
                // init and release, stops it.
                sendEmptyMessageDelayed(MESSAGE_WHAT_UPLOAD_RESTART, 30000);
                RxBus.getDefault().publish(EventMessage.create(UploadRestartHandler.class.getSimpleName()));
            } else if (msg.what == MESSAGE_WHAT_LAST_UPLOAD) {
                MonitorLog.debug("Monitor MESSAGE_WHAT_LAST_UPLOAD");

                if (FileManager.getInstance().hasUploadingFiles()) {
                    // While files are still uploading, check again in 10 seconds without touching
                    // lastUploadDone.
                    sendEmptyMessageDelayed(MESSAGE_WHAT_LAST_UPLOAD, 10000);
                } else {
                    MonitorLog.debug("Monitor isLastUpload true send event");
                    lastUploadDone = true;
                    RxBus.getDefault().publish(EventMessage.create(UploadRestartHandler.class.getSimpleName()));
                }
            }
        }
    };

    public MonitorModuleManager() {

        modules.add(new UploadRestartHandler(this));
        modules.add(new UploadStopHandler(this));
        modules.add(new SendFileResultHandler(this));
    }

    private void cancelMessages() {

        handler.removeMessages(MESSAGE_WHAT_UPLOAD_RESTART);
        handler.removeMessages(MESSAGE_WHAT_LAST_UPLOAD);
    }

    /**
     * Calls are not merged: each adds its own pending poll until init or release removes them.
     */
    public void scheduleLastUpload() {
        MonitorLog.info("=====delayHandler.sendEmptyMessageDelayed");
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_LAST_UPLOAD, 10000);
    }

    @Override
    public void init() {

        lastUploadDone = false;
        // Cancelling first keeps a repeated init from leaving two tick chains running.
        cancelMessages();
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_UPLOAD_RESTART, 30000);
    }

    @Override
    public void release() {

        cancelMessages();
        // With the list cleared, handle returns false for every later message.
        modules.clear();
    }

    @Override
    public boolean handle(EventMessage message) {

        boolean processed = false;
        for (BaseHandler module : modules) {
            // 消息处理完毕不再处理
            if (processed || module.handle(message)) {
                processed = true;
            }
        }
        return processed;
    }

    public boolean isLastUploadDone() {
        return lastUploadDone;
    }

}
