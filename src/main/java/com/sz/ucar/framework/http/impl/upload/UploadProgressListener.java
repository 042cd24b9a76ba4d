package com.sz.ucar.framework.http.impl.upload;

/**
 * 上传进度回调：已写字节数，总长度，是否写完
 */
public interface UploadProgressListener {

    void onProgress(long bytesWritten, long contentLength, boolean done);
}
