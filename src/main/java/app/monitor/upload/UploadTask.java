/*
 * Reads stored events from LocalEventDao and publishes those not already in flight to
 * SendEventHandler over RxBus, in groups, after marking each id in UploadManager. The shared
 * running flag lets only one task scan at a time, and MonitorConnection later releases the ids
 * when a send succeeds or fails.
 */
package app.monitor.upload;

import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.db.LocalEventDao;

import app.monitor.event.SendEventHandler;
import event.bus.EventMessage;
import event.rx.RxBus;
import monitor.log.MonitorLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class UploadTask implements Runnable {

    private String name;

    private AtomicBoolean running;

    private static int batchSize = 400;

    UploadTask(String name, AtomicBoolean running) {
        this.name = name;
        this.running = running;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {

        // Claims the flag atomically; any other task sharing it that starts now logs and returns
        // without querying.
        if (running.compareAndSet(false, true)) {
            try {
            MonitorLog.debug(UploadTask.class.getSimpleName() + "::" + getName() + " is running");

            List<LocalEvent> items = LocalEventDao.getInstance().queryEvents(batchSize);
            if (items.isEmpty()) {
                MonitorLog.debug(UploadTask.class.getSimpleName() + "::" + getName() + " is stopped");
                running.set(false);
                return;
            }

            List<LocalEvent> tempEvents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                LocalEvent item = items.get(i);
                if (!UploadManager.getInstance().containsUpload(item.getId())) {
                    tempEvents.add(item);
                }
                // Flushes after every 20 scanned rows, counted by position rather than by events
                // collected, and at the last row. Example: 45 rows with rows 0 to 4 in flight send
                // 15, 20 and 5 events at indexes 19, 39 and 44.
                if (((i + 1) % 20 == 0 || i == items.size() - 1) && !tempEvents.isEmpty()) {
                    List<LocalEvent> sendEvents = new ArrayList<>(tempEvents);
                    tempEvents.clear();
                    for (LocalEvent event : sendEvents) {
                        // Marking before publishing means a later scan skips these ids until
                        // onEventsSent or onEventsFailed removes them.
                        UploadManager.getInstance().addUpload(event.getId());
                    }
                    EventMessage message = EventMessage.create(SendEventHandler.class.getSimpleName(), sendEvents);
                    RxBus.getDefault().publish(message);
                }

            }
            MonitorLog.debug(UploadTask.class.getSimpleName() + "::" + getName() + " is completed");
            } finally {
                running.set(false);
            }

        } else {
            MonitorLog.debug(UploadTask.class.getSimpleName() + "::" + getName() + " has been running");
        }
    }
}
