/*
 * Restarts pending file uploads inside a posted runnable. Nothing happens if files are already
 * uploading or the network is unavailable. Otherwise pending files are recovered into
 * FileManager's uploading list, and that list is sent through MonitorConnection. If nothing
 * remains to send and the subscriber's last upload is done, an EnableMonitorHandler message is
 * published instead.
 */
package app.monitor.event;

import app.common.network.NetworkChecker;
import app.monitor.upload.FileManager;
import app.monitor.upload.MonitorConnection;
import app.monitor.upload.MonitorModuleManager;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;
import event.rx.RxBus;
import monitor.api.MonitorCore;
import monitor.log.MonitorLog;

public class UploadRestartHandler extends BaseHandler {
    public UploadRestartHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                MonitorLog.debug("Monitor MonitorUploadEvent receive");
                // Prevents a second send of the same files while an earlier batch is still in
                // flight.
                if (FileManager.getInstance().hasUploadingFiles()) {
                    MonitorLog.debug("Monitor is uploading now, can not restart it.");
                    return;
                }
                // Without network the restart is dropped, not queued, so a later restart message
                // is needed to retry.
                if (!NetworkChecker.isNetworkAvailable(MonitorCore.getContext())) {
                    MonitorLog.debug("Network connection is N/A, ignore current upload");
                    return;
                }
                // recoverPending has to run before the list is read, because the emptiness check
                // and the send both use the uploading list it fills.
                FileManager.getInstance().recoverPending();
                if (!FileManager.getInstance().getUploadingList().isEmpty()) {
                    MonitorLog.debug("Monitor MonitorUploadEvent receive, send Files:" + FileManager.getInstance().getUploadingList().size());
                    MonitorConnection.getInstance().sendFiles(FileManager.getInstance().getUploadingList());
                } else {
                    // With nothing to send, Monitor is switched back on only once the subscriber
                    // reports its last upload as done; the subscriber must be a
                    // MonitorModuleManager for this cast to succeed.
                    if (((MonitorModuleManager) subscriber).isLastUploadDone()) {
                        RxBus.getDefault().publish(EventMessage.create(EnableMonitorHandler.class.getSimpleName()));
                    }

                }
            }
        });
        return true;
    }
}
