/*
 * Reports connectivity changes through a network callback registered on ConnectivityManager; each
 * available or lost network triggers notifyChanged, which reads the active network afresh instead
 * of using the Network passed in.
 */
package com.sz.ucar.common.monitor.conf.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

/**
 * NetworkObserver over ConnectivityManager's network callback (API 21 and above).
 */
public class CallbackNetworkObserver extends NetworkObserver {
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyChanged();
        }

        @Override
        public void onLost(Network network) {
            // With several networks up, losing one still reports the type of whichever network
            // remains active.
            notifyChanged();
        }
    };

    public CallbackNetworkObserver(Context context) {
        super(context);
        // If the service is missing, nothing is registered and release does nothing, so no change
        // is ever reported.
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        }
    }

    @Override
    public void release() {
        if (manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
    }
}
