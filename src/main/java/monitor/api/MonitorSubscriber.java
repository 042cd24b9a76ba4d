/*
 * Subscriber that offers each bus message to its two handlers in order, database save first, then
 * monitor enable, and reports true as soon as one of them does.
 */
package monitor.api;

import app.monitor.event.DbSaveHandler;
import app.monitor.event.EnableMonitorHandler;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MonitorSubscriber implements EventSubscriber {

    private List<BaseHandler> subscribers = new ArrayList<>();

    public MonitorSubscriber() {
        subscribers.add(new DbSaveHandler(this));
        subscribers.add(new EnableMonitorHandler(this));
    }

    @Override
    public boolean handle(EventMessage msg) {
        boolean handled = false;
        Iterator<BaseHandler> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            if (handled) {
                // once handled, the remaining handlers are skipped
                iterator.next();
            } else {
                // Only reached while handled is false, so this amounts to taking the handler's own
                // result.
                handled |= iterator.next().handle(msg);
            }
        }
        return handled;
    }

    @Override
    public void release() {
        // With the list cleared, handle returns false for every later message.
        subscribers.clear();
    }

    @Override
    public void init() {

    }
}
