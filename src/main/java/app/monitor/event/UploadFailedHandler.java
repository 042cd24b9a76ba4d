/*
 * Takes the List payload of a failed real-time upload and republishes it unchanged, inside a
 * posted runnable, as a message addressed by DbSaveHandler's simple class name. That handler then
 * registers and queues the events. A payload that is not a List is consumed without being
 * republished.
 */
package app.monitor.event;

import java.util.List;

import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;
import event.rx.RxBus;
import monitor.log.MonitorLog;

public class UploadFailedHandler extends BaseHandler {
    public UploadFailedHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        if (!event.isPayloadOf(List.class)) return true;
        post(new Runnable() {
            @Override
            public void run() {
                MonitorLog.debug("Monitor RealTime Upload Failed");
                // The payload is forwarded as-is, so DbSaveHandler's own single-or-list check
                // decides what gets cached.
                RxBus.getDefault().publish(EventMessage.create(DbSaveHandler.class.getSimpleName(), event.payload));
            }
        });
        return true;
    }
}
