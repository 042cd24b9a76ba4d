/*
 * Runs each scheduled Runnable once on RxJava's io scheduler, returning to the caller at once.
 */
package app.concurrent.rx;

import app.concurrent.Scheduler;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler extends Scheduler {
    @Override
    public Task schedule(final Runnable runnable) {
        // Runs the task once on a background scheduler and completes
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                runnable.run();
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
        // The returned Task is an empty marker with no way to cancel the work or wait for it.
        return new Task() {
        };
    }
}
