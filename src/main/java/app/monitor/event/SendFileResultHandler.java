/*
 * Processes the result of one file upload, carried in a Bundle under "result" and "file_path". A
 * successful upload deletes the file. A failed one has the file moved by FileManager and a
 * "file_upload_fail" priority event logged. In both cases, if the subscriber reports its last
 * upload as done and FileManager has no files still uploading, an EnableMonitorHandler message is
 * published to switch Monitor back on.
 */
package app.monitor.event;

import android.os.Bundle;

import app.monitor.upload.FileManager;
import app.monitor.upload.MonitorModuleManager;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;
import event.rx.RxBus;
import monitor.api.Monitor;
import monitor.log.MonitorLog;

public class SendFileResultHandler extends BaseHandler {
    public SendFileResultHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        // A payload that is not a Bundle is consumed silently, so no file is deleted or moved.
        if (!event.isPayloadOf(Bundle.class)) return true;
        post(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = (Bundle) event.payload;
                // A missing "result" key reads as false, so the file is treated as a failed
                // upload.
                boolean result = bundle.getBoolean("result");
                String filePath = bundle.getString("file_path");
                MonitorLog.debug("Monitor SendFileCallBackEvent :" + result + "  " + filePath);
                if (result) {
                    FileManager.getInstance().deleteFile(filePath);
                } else {
                    FileManager.getInstance().moveFile(2, filePath);
                    //上传失败记录日志
                    Monitor.logPriorityEvent("file_upload_fail", "");
                }
                // The subscriber is cast to MonitorModuleManager, so this handler only works when
                // registered with that subscriber. Both conditions must hold: for example, a
                // finished last upload with two files still in flight does not yet re-enable
                // Monitor.
                if (((MonitorModuleManager) subscriber).isLastUploadDone() && !FileManager.getInstance().hasUploadingFiles()) {
                    RxBus.getDefault().publish(EventMessage.create(EnableMonitorHandler.class.getSimpleName()));
                }
            }
        });
        return true;
    }
}
