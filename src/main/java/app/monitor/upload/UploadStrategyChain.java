package app.monitor.upload;

import java.util.ArrayList;
import java.util.List;

import app.monitor.event.SendEventHandler;
import app.monitor.event.UploadFailedHandler;
import event.bus.BaseHandler;
import event.bus.EventMessage;
import event.bus.EventSubscriber;

/**
 * Routes each event message through SendEventHandler and then UploadFailedHandler; the first
 * handler that accepts the message stops the search.
 */
public class UploadStrategyChain implements EventSubscriber {
    private List<BaseHandler> strategies = new ArrayList<>();

    public UploadStrategyChain() {
        strategies.add(new SendEventHandler(this));
        strategies.add(new UploadFailedHandler(this));
    }

    @Override
    public boolean handle(EventMessage eventMessage) {
		boolean handled = false;
        // Once handled is true, the short-circuit skips t.handle, so later handlers never see the
        // message. The result is true if any handler accepted it.
        for(BaseHandler t : strategies){
            if(!handled && !t.handle(eventMessage)){
                continue;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void init() {
    }

    @Override
    public void release() {
        // After release the list is empty, so handle returns false for every message.
        strategies.clear();
    }
}
