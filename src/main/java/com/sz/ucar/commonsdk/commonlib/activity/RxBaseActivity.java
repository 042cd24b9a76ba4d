/*
 * Feeds each Android lifecycle callback into a replaying event stream, so RxJava subscriptions in
 * a subclass can end at a named event or at the event that matches the current stage. Opening
 * events are emitted after the super call and closing ones before it, so work bound to PAUSE, STOP
 * or DESTROY ends while the activity is still in its earlier state.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 所有集成Rxjava的Activity基类
 */
public abstract class RxBaseActivity extends BaseActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Replays the latest event to each new subscriber, which lets bindToLifecycle see the stage
     * the activity is in when it subscribes.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The library maps the last event to its closing one: subscribing after RESUME ends at
        // PAUSE, and after START ends at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}
