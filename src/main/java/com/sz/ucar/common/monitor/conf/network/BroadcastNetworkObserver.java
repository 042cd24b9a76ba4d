/*
 * Reports connectivity changes by registering a receiver for the connectivity broadcast in the
 * constructor; each broadcast makes the base class read the active network again and tell the
 * listener.
 */
package com.sz.ucar.common.monitor.conf.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * NetworkObserver over the connectivity broadcast (before API 21).
 */
public class BroadcastNetworkObserver extends NetworkObserver {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyChanged();
        }
    };

    public BroadcastNetworkObserver(Context context) {
        super(context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void release() {
        // Must be called once to pair the registration made in the constructor; Android throws
        // IllegalArgumentException when a receiver is unregistered twice.
        context.unregisterReceiver(receiver);
    }
}
