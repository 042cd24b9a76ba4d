/*
 * Wraps another request body so that each chunk written to the network is counted and reported to
 * an upload listener. Media type and length come straight from the wrapped body. writeTo puts a
 * counting sink between the wrapped body and the real sink, buffers it, lets the wrapped body
 * write, then flushes.
 */
package com.sz.ucar.framework.http.impl.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * <p>描述：
 * 大文件上传的requestBody，实现上传进度监控
 * </p>
 */

public class ProgressRequestBody extends RequestBody {

    private RequestBody delegate;
    private UploadProgressListener listener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The counting sink is built on every writeTo, around the sink of that call (a logged or
        // retried request writes the body more than once).
        bufferedSink = Okio.buffer(wrapSink(sink));

        // The wrapped body writes into the buffer, and the counting sink sees the bytes only as
        // the buffer passes them on.
        delegate.writeTo(bufferedSink);

        // Flushing pushes the last buffered bytes through the counting sink; without it the final
        // progress callback, the one reporting completion, may not fire.
        bufferedSink.flush();
    }

    /**
     * 包装sink，写入时回调上传进度
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // The counters live in this wrapper, so each writeTo counts from zero again.
            long bytesWritten = 0l;
            long totalLength = 0l;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read lazily on the first write, and read again for as long as it is
                // still zero.
                if (totalLength == 0) {
                    totalLength = contentLength();
                }
                bytesWritten += byteCount;
                // Reports the running total. A 10000-byte body written in chunks of 8192 and 1808
                // bytes gives (8192, 10000, false) and then (10000, 10000, true). The listener is
                // called with no null check.
                listener.onProgress(bytesWritten, totalLength, bytesWritten == totalLength);
            }
        };

    }
}
