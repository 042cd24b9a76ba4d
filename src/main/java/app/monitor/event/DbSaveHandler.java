/*
 * Handles a message whose type matches this handler's name by collecting its LocalEvent payload,
 * given either as one event or as a list. Each event id is registered with UploadManager straight
 * away on the calling thread, and only afterwards are the events added to EventQueue inside a
 * posted runnable. A message of another type returns false, so it can be handled elsewhere.
 */
package app.monitor.event;

import com.sz.ucar.common.monitor.db.LocalEvent;

import java.util.ArrayList;
import java.util.List;

import app.monitor.upload.UploadManager;
import sdk.base.core.app.monitor.collect.EventQueue;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;

public class DbSaveHandler extends BaseHandler {
    public DbSaveHandler(EventSubscriber subscriber) {
        super(subscriber);
    }

    @Override
    public boolean handle(EventMessage event) {
        if (!getName().equals(event.type)) {
            return false;
        }
        // A payload that is neither a LocalEvent nor a List leaves this list empty, and the
        // message is still reported as handled.
        List<LocalEvent> events = new ArrayList<>();
        if (event.isPayloadOf(LocalEvent.class)) {
            events.add((LocalEvent) event.payload);
        } else if (event.isPayloadOf(List.class)) {
            // The list elements are not checked, so a List holding anything other than LocalEvent
            // fails in the loop below.
            events.addAll((List<LocalEvent>) event.payload);
        }
        if (events.isEmpty()) return true;
        for (LocalEvent e : events) {
            // Ids are registered before the posted enqueue runs, so UploadManager already knows
            // about every event by the time it reaches the queue.
            UploadManager.getInstance().addUpload(e.getId());
        }
        //缓存消息队列
        post(new Runnable() {
            @Override
            public void run() {
                for (LocalEvent e : events) {
                    EventQueue.getInstance().enqueue(e);
                }
            }
        });
        return true;
    }
}
