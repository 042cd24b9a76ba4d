/*
 * Switches Monitor back on, inside a posted runnable, when a message of this handler's type
 * arrives. SendFileResultHandler and UploadRestartHandler publish that message once file uploads
 * have finished.
 */
package app.monitor.event;

import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;
import monitor.api.Monitor;

public class EnableMonitorHandler extends BaseHandler {
    public EnableMonitorHandler(EventSubscriber subscriber) {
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
                Monitor.setEnabled(true);
            }
        });
        return true;
    }
}
