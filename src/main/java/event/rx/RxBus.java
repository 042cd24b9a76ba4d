/*
 * Global event stream built on a serialized PublishSubject, so publish may be called from several
 * threads, and observers receive only items published after they subscribe; observe filters the
 * stream by class.
 */
package event.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private final Subject<Object> subject;

    /**
     * PublishSubject只会把在订阅发生的时间点之后来自原始Observable的数据发射给观察者
     */
    private RxBus() {
        subject = PublishSubject.create().toSerialized();
    }

    private static class Holder {

        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public void publish(Object o) {
        subject.onNext(o);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }

}
