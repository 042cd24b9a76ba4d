/*
 * Process-wide dispatcher that listens on RxBus for EventMessage objects and offers each one to a
 * fixed list of subscribers. init must run before release: it subscribes to the stream, registers
 * the monitor, module-manager and upload-chain subscribers, then calls init on each. The stream is
 * observed on the I/O scheduler and items are delivered on the Android main thread. release undoes
 * all of this and drops the singleton.
 */
package event.bus;

import app.monitor.upload.MonitorModuleManager;
import app.monitor.upload.UploadStrategyChain;

import event.rx.RxBus;
import event.rx.RxTransformers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import monitor.api.MonitorSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventBus {
    private static volatile EventBus INSTANCE;

    private Disposable subscription;
    private final List<EventSubscriber> subscribers = new ArrayList<>();

    /**
     * Guards release, which needs a live subscription to dispose.
     */
    private void checkInitialized() {
        if (null == subscription) {
            throw new IllegalStateException(EventBus.class.getName() + " must init before using");
        }
    }

    private EventBus() {
    }

    /**
     * The whole check runs under the class lock, so concurrent first callers share one instance;
     * after release the next call creates a new, uninitialized instance.
     */
    public static EventBus getInstance() {
        synchronized (EventBus.class) {
            if (null == INSTANCE) {
                INSTANCE = new EventBus();
            }
            return INSTANCE;
        }
    }

    /**
     * Subscribers are tried in registration order, and the first that returns true ends the walk,
     * so a message consumed by the first subscriber never reaches the upload chain.
     */
    private void onEvent(EventMessage msg) {
        Iterator<EventSubscriber> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().handle(msg)) {
                break;
            }
        }
    }

    public void release() {
        synchronized (subscribers) {
            checkInitialized();
            for (EventSubscriber subscriber : subscribers) {
                subscriber.release();
            }
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
            subscribers.clear();
            INSTANCE = null;
        }
    }

    public void init() {
        synchronized (subscribers) {
            if (subscription != null) {
                return;
            }

            //watch event
            subscription = RxBus.getDefault()
                    .observe(EventMessage.class)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new Consumer<EventMessage>() {
                        @Override
                        public void accept(EventMessage eventMessage) throws Exception {
                            onEvent(eventMessage);
                        }
                    });

            subscribers.add(new MonitorSubscriber());
            subscribers.add(new MonitorModuleManager());
            subscribers.add(new UploadStrategyChain());

            for (EventSubscriber subscriber : subscribers) {
                subscriber.init();
            }
        }
    }
}
