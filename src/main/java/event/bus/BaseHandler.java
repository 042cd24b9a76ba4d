/*
 * Base for the handlers a subscriber passes messages to: each keeps its owning subscriber, returns
 * true from handle when it consumed the message, and can push work to a scheduler.
 */
package event.bus;

import app.concurrent.Scheduler;

public abstract class BaseHandler {
    protected EventSubscriber subscriber;

    public BaseHandler(EventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    protected String getName() {
        return getClass().getSimpleName();
    }

    /**
     * handle message
     *
     * @return result: true handle success
     */
    public abstract boolean handle(EventMessage msg);

    protected void post(Runnable runnable) {
        Scheduler.create().schedule(runnable);
    }

}
