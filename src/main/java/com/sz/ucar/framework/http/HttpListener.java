/*
 * Callbacks for one request: a start, then either success with the result or failure.
 */
package com.sz.ucar.framework.http;

/**
 * http请求回调，均在主线程执行
 */
public interface HttpListener<T> {

    void onRequestStart();

    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
