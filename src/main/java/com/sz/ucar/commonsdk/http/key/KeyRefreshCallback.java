/*
 * Callback DynamicKeyManager fires after each successful key refresh.
 */
package com.sz.ucar.commonsdk.http.key;

public interface KeyRefreshCallback {
    void onRefreshed();
}
