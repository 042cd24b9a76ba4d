/*
 * Event bus built on a single serialized PublishSubject. post pushes any object into the subject,
 * and register subscribes a consumer to one event type, delivered on the main thread.
 * Subscriptions are grouped per owner tag so unregister can dispose all of them at once. Only
 * events posted after registration are delivered.
 */
package com.renbeto.component.base.utils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public class RxBus {
    private static volatile RxBus instance;
    private Subject<Object> subject;

    private HashMap<Object, CompositeDisposable> disposableMap = new HashMap<>();


    private RxBus() {
        // toSerialized keeps onNext calls from several threads from running concurrently.
        subject = PublishSubject.create().toSerialized();
    }

    /**
     * 获取RxBus单例
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void unregister(Object tag) {
        CompositeDisposable disposables = disposableMap.get(tag);

        if (disposables != null) {
            disposables.dispose();
        }

        // Removal also runs when the tag is absent, so unregistering twice has no further effect.
        disposableMap.remove(tag);
    }

    public void post(Object o) {
        subject.onNext(o);
    }

    /**
     * 根据传递的eventType类型返回特定类型(eventType)的被观察者
     */
    private <T> Observable<T> observe(Class<T> eventType) {
        // ofType also passes instances of subclasses of eventType.
        return subject.ofType(eventType);
    }

    public <T> void register(Object object, Class<T> eventType, Consumer<T> consumer) {
        Disposable bus = observe(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer);
        addSubscription(object, bus);
    }

    private void addSubscription(Object object, Disposable subscription) {
        CompositeDisposable disposables = disposableMap.get(object);

        // The first registration for a tag creates its group; later ones add to that group.
        if (disposables == null) {
            disposables = new CompositeDisposable();
            disposableMap.put(object, disposables);
        }

        disposables.add(subscription);
    }


}
