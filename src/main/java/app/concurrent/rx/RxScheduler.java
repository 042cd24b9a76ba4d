package app.concurrent.rx;

import app.concurrent.Scheduler;
import io.reactivex.i0.b_2;
import io.reactivex.q;
import io.reactivex.r;
import io.reactivex.s;

public class RxScheduler extends Scheduler {
    @Override
    public Task schedule(final Runnable runnable) {
        // Runs the task once on a background scheduler and completes
        q.a(new s() {
            @Override
            public void a(r emitter) throws Exception {
                runnable.run();
                emitter.onComplete();
            }
        }).b(b_2.b()).d();
        // Returned immediately; it cannot cancel the run or report when it has finished.
        return new Task() {
        };
    }
}
