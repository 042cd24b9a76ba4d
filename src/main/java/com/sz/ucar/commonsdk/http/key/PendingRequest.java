/*
 * Pairs one request with its callback while DynamicKeyManager waits for a valid key. Both fields
 * are set once in the constructor and read back when the queue is flushed.
 */
package com.sz.ucar.commonsdk.http.key;

import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;
import com.sz.ucar.commonsdk.http.core.ResponseCallback;

class PendingRequest {

    private CommonHttpRequest request;
    private ResponseCallback callback;

    PendingRequest(CommonHttpRequest request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    ResponseCallback getCallback() {
        return callback;
    }

    CommonHttpRequest getRequest() {
        return request;
    }
}
