/*
 * When a message of this handler's type arrives, asks its subscriber, which must be a
 * MonitorModuleManager, to schedule the last upload. This runs directly on the calling thread
 * rather than in a posted runnable.
 */
package app.monitor.event;

import app.monitor.upload.MonitorModuleManager;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;

public class UploadStopHandler extends BaseHandler {
    public UploadStopHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        ((MonitorModuleManager) subscriber).scheduleLastUpload();
        return true;
    }
}
