/*
 * Buffers single events in a bounded queue, and one background thread publishes them in groups to
 * SendEventHandler over RxBus. The thread starts with the first getInstance call and runs until
 * stop interrupts it. Unlike UploadTask, this path does not mark the events in UploadManager.
 */
package sdk.base.core.app.monitor.collect;

import app.log.AppLogger;
import app.monitor.event.SendEventHandler;
import event.bus.EventMessage;
import event.rx.RxBus;
import monitor.log.MonitorLog;

import com.sz.ucar.common.monitor.db.LocalEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventQueue {

    private static EventQueue instance;

    private ConsumerThread consumer;

    /**
     * Holds at most 15 events; add on a full queue throws, so enqueue drops that event and logs
     * the error.
     */
    private LinkedBlockingQueue<LocalEvent> pendingEvents = new LinkedBlockingQueue<>(15);

    private EventQueue() {

        consumer = new ConsumerThread(pendingEvents);
        consumer.start();
    }

    public static synchronized EventQueue getInstance() {

        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public synchronized void enqueue(LocalEvent localEvent) {

        if (localEvent == null) {
            return;
        }
        try {
            pendingEvents.add(localEvent);
        } catch (IllegalStateException e) {
            MonitorLog.error("添加队列异常", e);
        }
    }

    /**
     * Interrupts the consumer and empties the queue; getInstance keeps returning this instance
     * afterwards, and no new consumer is started.
     */
    public void stop() {

        if (consumer.isAlive()) {
            consumer.interrupt();
        }
        pendingEvents.clear();
    }

    private static class ConsumerThread extends Thread {

        private long idleWaitMillis = 2000;

        private BlockingQueue<LocalEvent> queue;

        ConsumerThread(BlockingQueue<LocalEvent> queue) {
            super("message consumer thread");
            this.queue = queue;
        }

        @Override
        public void run() {

            while (!isInterrupted()) {
                MonitorLog.debug(ConsumerThread.class.getSimpleName() + "::" + getName() + " is running");
                // When the queue is idle, the thread sleeps 2 seconds and checks again instead of
                // blocking on take.
                if (this.queue.isEmpty()) {
                    try {
                        Thread.sleep(idleWaitMillis);
                        continue;
                    } catch (InterruptedException e) {
                        AppLogger.logInfo(e.getLocalizedMessage());
                        // Restoring the flag ends the loop at the next check, but this pass first
                        // falls through and publishes whatever is queued, possibly an empty list.
                        Thread.currentThread().interrupt();
                    }
                }

                List<LocalEvent> tempEvents = new ArrayList<>();

                // Takes up to 20 events per message: count-- > 0 allows 20 polls, and the loop
                // also stops when the queue runs dry.
                int count = 20;
                while (count-- > 0 && !this.queue.isEmpty()) {
                    tempEvents.add(queue.poll());
                }

                EventMessage message = EventMessage.create(SendEventHandler.class.getSimpleName(), tempEvents);
                RxBus.getDefault().publish(message);
            }
            MonitorLog.debug(ConsumerThread.class.getSimpleName() + "::" + getName() + " exits");
        }
    }
}
