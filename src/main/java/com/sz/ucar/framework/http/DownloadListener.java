/*
 * Callbacks for one download: a start, progress, then either success with the saved path or an
 * error.
 */
package com.sz.ucar.framework.http;

/**
 * 文件下载回调，均在主线程执行
 */
public interface DownloadListener {

    void onRequestStart();

    void onProgress(long bytesRead, long contentLength);

    /**
     * @param filePath 保存的文件路径
     */
    void onSuccess(String filePath);

    void onError(Throwable t);
}
