/*
 * Base for connectivity watchers: subclasses register with the system and call notifyChanged on
 * each change, which turns the current active network into one of the three type codes and passes
 * it to the listener set by setListener.
 */
package com.sz.ucar.common.monitor.conf.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity and tells its listener the new network type: TYPE_WIFI (1), TYPE_MOBILE
 * (2) or TYPE_BROKEN (3).
 */
public abstract class NetworkObserver {
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_BROKEN = 3;

    public interface Listener {
        void onNetworkChanged(int networkType);
    }

    protected final Context context;
    /**
     * Null until setListener is called; changes before that are dropped.
     */
    private Listener listener;

    public NetworkObserver(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void release();

    protected void notifyChanged() {
        if (listener != null) {
            listener.onNetworkChanged(currentType());
        }
    }

    protected int currentType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network, or one that is not connected all count as broken.
        if (info == null || !info.isConnected()) {
            return TYPE_BROKEN;
        }
        // Any connected type other than Wi-Fi, such as Ethernet or Bluetooth, is reported as
        // mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
