/*
 * Runnable posted after a successful write that reads the reply with the callback's manager,
 * address, commit and listener.
 */
package com.lorvalix.v1.sharecar.ble.bt;

// 发送延时结束后读取响应
class DelayedReadTask implements Runnable {
    final WriteResponseCallback callback;

    DelayedReadTask(WriteResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.manager.readResponse(this.callback.address, this.callback.commit, this.callback.listener);
    }
}
