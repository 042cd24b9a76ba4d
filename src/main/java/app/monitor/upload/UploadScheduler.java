/*
 * Starts UploadTask runs on the app's Scheduler, sharing the uploading flag that each task itself
 * sets and clears, so only one scan runs at a time.
 */
package app.monitor.upload;

import app.concurrent.Scheduler;
import monitor.log.MonitorLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadScheduler {

    private static final UploadScheduler instance = new UploadScheduler();

    private AtomicBoolean uploading = new AtomicBoolean(false);

    private UploadScheduler() {

    }

    public static UploadScheduler getInstance() {

        return instance;
    }

    public synchronized void upload() {

        if (uploading.get()) {
            MonitorLog.debug(getClass().getSimpleName() + "::uploader is working");
            return;
        }

        // When hasUploadTimes reports true, nothing is scheduled and the last upload time is left
        // as it is.
        if (UploadManager.getInstance().hasUploadTimes()) {
            return;
        }
        UploadManager.setLastUploadTime(System.currentTimeMillis());

        // The flag is only set once the task runs, so two calls made close together can both
        // schedule; the second task fails compareAndSet and exits.
        UploadTask task = new UploadTask("upload thread-" + System.currentTimeMillis(), uploading);
        Scheduler.create().schedule(task);
    }
}
