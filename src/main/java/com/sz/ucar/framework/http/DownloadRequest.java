/*
 * Downloads url to the file at path with a new OkHttpClient on a new thread named "download", and
 * posts every callback to the main looper through one Handler. setListener both registers the
 * listener and starts the work, so each call starts another download. onRequestStart is posted
 * first. The thread then posts one onProgress per buffer read, followed by either onSuccess or, on
 * any exception, onError.
 */
package com.sz.ucar.framework.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把url下载到path。设置监听后即在后台线程开始下载，回调在主线程。
 */
public class DownloadRequest {

    private final String url;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadRequest(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public static DownloadRequest create(Context context, String url, String path) {
        return new DownloadRequest(url, path);
    }

    public void setListener(final DownloadListener listener) {
        mainHandler.post(listener::onRequestStart);
        new Thread(() -> download(listener), "download").start();
    }

    private void download(final DownloadListener listener) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A status outside 2xx, or a missing body, becomes an IOException, so the catch below
            // reports it through onError.
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, and that -1 reaches onProgress
            // unchanged as the total.
            final long total = body.contentLength();
            long read = 0;
            // FileOutputStream truncates any existing file at path, and try-with-resources closes
            // both streams even when a read or write throws.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(path))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    read += n;
                    final long done = read;
                    mainHandler.post(() -> listener.onProgress(done, total));
                }
            }
            // This is posted only after both streams have closed, so the file is fully written
            // when onSuccess runs.
            mainHandler.post(() -> listener.onSuccess(path));
        } catch (final Exception e) {
            mainHandler.post(() -> listener.onError(e));
        }
    }
}
