/*
 * Abstraction for running a Runnable off the caller's thread, and create supplies the RxJava
 * version.
 */
package app.concurrent;

import app.concurrent.rx.RxScheduler;

public abstract class Scheduler {

    public abstract Task schedule(Runnable runnable);

    public static Scheduler create() {
        return new RxScheduler();
    }

    public interface Task {

    }

}
