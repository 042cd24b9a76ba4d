/*
 * Adds a progress callback, in bytes done and in total, to the three HttpListener callbacks.
 */
package com.sz.ucar.framework.http;

/**
 * 带进度的http请求回调（上传/下载）
 */
public abstract class HttpProgressCallback<T> implements HttpListener<T> {

    public abstract void onProgress(long bytesWrite, long contentLength);
}
