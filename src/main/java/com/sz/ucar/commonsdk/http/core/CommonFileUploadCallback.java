/*
 * Turns the framework's upload callback into four abstract hooks: start, updateProgress,
 * handleResponse and handleError. A null success result is logged and passed to handleError, so
 * handleResponse never receives null.
 */
package com.sz.ucar.commonsdk.http.core;

import com.sz.ucar.framework.http.HttpProgressCallback;

public abstract class CommonFileUploadCallback<T extends CommonHttpResponse> extends HttpProgressCallback<T> {

    @Override
    public void onRequestStart() {
        start();
    }

    @Override
    public void onProgress(long bytesWrite, long contentLength) {
        updateProgress(bytesWrite, contentLength);
    }

    void invokeFailure(final Throwable throwable) {
        // Unlike onFailure, which calls handleError on the calling thread, this path moves
        // handleError onto the main thread.
        MainThreadRunner.runOnMainThread(() -> {
            handleError(throwable);
        });
    }

    @Override
    public void onSuccess(T result) {
        if (result == null) {
            String error = "API响应数据非法";
            CommonHttpLogger.logError("上传失败: result = null , " + error);
            handleError(new Exception(error));
        } else {
            handleResponse(result);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        CommonHttpLogger.logError("上传失败:" + (throwable == null ? "" : throwable.toString()));
        handleError(throwable);
    }

    public abstract void start();

    public abstract void updateProgress(long bytesWrite, long contentLength);

    public abstract void handleResponse(T result);

    public abstract void handleError(Throwable throwable);
}
