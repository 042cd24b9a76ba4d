/*
 * Deferred step posted by WriteCallback; it runs readResponse with that callback's address,
 * command and listener.
 */
package com.lorvalix.v2.sharecar.ble.bt;

class ReadTask implements Runnable {

    final WriteCallback callback;

    ReadTask(WriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.manager.readResponse(callback.address, callback.commit, callback.listener);
    }

}
