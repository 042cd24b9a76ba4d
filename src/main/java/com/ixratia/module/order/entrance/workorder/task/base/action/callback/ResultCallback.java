/*
 * Reports whether one request succeeded, as a single true or false flag.
 */
package com.ixratia.module.order.entrance.workorder.task.base.action.callback;

/**
 * 执行结果回调，表示某个请求的结果是成功还是失败
 */

public interface ResultCallback {
    void onResult(boolean isResultOk);
}
