/*
 * Sends a LocalEvent payload, given as one event or as a list, to MonitorConnection for real-time
 * upload inside a posted runnable. A message of another type returns false. An empty or
 * unrecognised payload is consumed without sending anything. When a list is passed on to
 * UploadFailedHandler, it goes from there to DbSaveHandler for local caching.
 */
package app.monitor.event;

import com.sz.ucar.common.monitor.db.LocalEvent;

import java.util.ArrayList;
import java.util.List;

import app.monitor.upload.MonitorConnection;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;

public class SendEventHandler extends BaseHandler {
    public SendEventHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        List<LocalEvent> events = new ArrayList<>();
        if (event.isPayloadOf(LocalEvent.class)) {
            events.add((LocalEvent) event.payload);
        } else if (event.isPayloadOf(List.class)) {
            events.addAll((List<LocalEvent>) event.payload);
        }
        // Stops an empty payload from triggering a network upload with nothing to send.
        if (events.isEmpty()) return true;
        post(new Runnable() {
            @Override
            public void run() {
                MonitorConnection.getInstance().realtimeUpload(events);
            }
        });
        return true;
    }
}
