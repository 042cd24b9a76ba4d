/*
 * Wraps a LocationClient as an RxJava Observable of LocationResult. Subscribing installs a
 * LocationObserver as the client's listener, hands it to the subscriber as its Disposable and
 * starts locating, after which the client drives the stream through the observer's callbacks.
 * Single-shot mode emits one fix and completes; continuous mode emits each fix until a failure, a
 * null fix or disposal. Disposing stops and destroys the client.
 */
package com.sz.ucar.commonsdk.map.location.rxlocation;

import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.LocationListener;
import com.sz.ucar.commonsdk.map.common.LocationResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 描述: 定位任务订阅
 */

public class LocationObservable extends Observable<LocationResult> {

    private final LocationClient client;
    private final boolean singleShot;

    public LocationObservable(LocationClient client, boolean singleShot) {
        this.client = client;
        this.singleShot = singleShot;
    }

    @Override
    protected void subscribeActual(Observer<? super LocationResult> observer) {
        // The listener is set before onSubscribe and startLocation comes last, so no fix can reach
        // downstream before it holds the Disposable.
        LocationObserver listener = new LocationObserver(client, observer, singleShot);
        client.setLocationListener(listener);
        observer.onSubscribe(listener);
        client.startLocation();
    }

    /**
     * 定位观察者
     */
    private static final class LocationObserver implements LocationListener, Disposable {

        private final LocationClient locationClient;
        private final Observer<? super LocationResult> downstream;
        /**
         * Set only by dispose; checked in the error paths to choose between downstream.onError and
         * the global RxJavaPlugins handler.
         */
        private boolean disposed = false;
        private boolean singleShot = true;

        public LocationObserver(LocationClient locationClient, Observer<? super LocationResult> downstream, boolean singleShot) {
            this.locationClient = locationClient;
            this.downstream = downstream;
            this.singleShot = singleShot;
        }

        @Override
        public void onLocationChanged(LocationResult result) {
            try {
                if (null != result) {
                    //定位成功
                    downstream.onNext(result);
                    // Single-shot completes right after its one item; in continuous mode the
                    // stream stays open for later fixes.
                    if (singleShot) {
                        downstream.onComplete();
                    }

                } else {
                    // A null fix counts as failure code 1 in both modes.
                    LocationException exception = new LocationException(1, "定位失败");
                    downstream.onError(exception);
                }

            } catch (Throwable e) {
                // Reached when downstream throws; the error is still offered to downstream unless
                // disposed, and if that onError throws too, fatal errors are rethrown and both are
                // reported together as a CompositeException.
                if (!disposed) {
                    try {
                        downstream.onError(e);

                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        RxJavaPlugins.onError(new CompositeException(e, e2));
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            } finally {
                //单次定位回调后释放定位
                if (singleShot || (null == result && !disposed)) {
                    // Single-shot releases the client after the first callback, success or
                    // failure; continuous mode releases it on a null result, otherwise it runs
                    // until the subscriber disposes.
                    dispose();
                }
            }
        }


        @Override
        public void onLocationFailed() {
            try {
                LocationException exception = new LocationException(1, "定位失败");
                //定位失败
                downstream.onError(exception);

            } catch (Throwable e) {
                if (!disposed) {
                    try {
                        downstream.onError(e);

                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        RxJavaPlugins.onError(new CompositeException(e, e2));
                    }

                } else {
                    RxJavaPlugins.onError(e);
                }

            } finally {
                // Any failure ends the stream: for example, continuous mode with disposed false
                // still disposes here, and single-shot disposes even when already disposed.
                if (singleShot || !disposed) {
                    dispose();
                }
            }
        }

        @Override
        public void dispose() {
            // Stops updates before releasing the client; disposed is set only after both calls
            // return, so if either throws it stays false.
            locationClient.stopLocation();
            locationClient.destroy();
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
