/*
 * Runs blocking HTTP GET, url-encoded POST and multipart POST requests on HttpURLConnection, with
 * 10-second connect and read timeouts. Each blocking method also has an asynchronous overload that
 * runs it on a shared two-thread pool and posts the outcome to a HttpListener on the main thread.
 * The blocking methods return the UTF-8 response body only for status 200 and return null for any
 * other status, so onSuccess can receive null. An IOException goes to onError instead. Every
 * connection is disconnected in a finally block, whether or not the request succeeds.
 */
package com.lorvalix.v2.sharecar.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtil
{
    /**
     * multiPost writes this same boundary text inline in its Content-Type header, in each part
     * separator and in the closing line, so every one of those copies has to stay identical to it.
     */
    private static final String BOUNDARY = "---------------------------123821742118716";
    /**
     * In milliseconds. It is applied separately as the connect timeout and as the read timeout.
     */
    private static final Integer TIME_OUT;
    /**
     * Bound to the main looper, so anything posted to it runs on the main thread.
     */
    static final Handler sHandler;
    /**
     * At most two requests run at once, and further async calls wait in the pool's queue.
     */
    private static final ExecutorService threadPool;
    
    static {
        // Runs once when the class loads. Getting the main looper works from any thread.
        sHandler = new Handler(Looper.getMainLooper());
        TIME_OUT = 10000;
        threadPool = Executors.newFixedThreadPool(2);
    }
    
    /**
     * A null listener is allowed here, and the request still runs. A non-200 status reaches
     * onSuccess as a null response.
     */
    public static void get(final String url, final Map<String, String> headers, final HttpListener httpListener) {
        HttpUtil.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = HttpUtil.get(url, headers);
                    if (httpListener != null) {
                        // Pool threads have no looper of their own, so on them this is false and
                        // the callback is posted through sHandler.
                        if (HttpUtil.isOnMainThread()) {
                            httpListener.onSuccess(response);
                        }
                        else {
                            HttpUtil.sHandler.post((Runnable)new Runnable() {
                                @Override
                                public void run() {
                                    httpListener.onSuccess(response);
                                }
                            });
                        }
                    }
                }
                catch (IOException ex) {
                    // The trace is printed and the same exception object is handed to onError on
                    // the main thread.
                    ex.printStackTrace();
                    if (HttpUtil.isOnMainThread()) {
                        if (httpListener != null) {
                            httpListener.onError(ex);
                        }
                    }
                    else {
                        HttpUtil.sHandler.post((Runnable)new Runnable() {
                            @Override
                            public void run() {
                                if (httpListener != null) {
                                    httpListener.onError(ex);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
    
    /**
     * Reads the whole body in 1024-byte chunks until read returns -1, decodes it as UTF-8 whatever
     * charset the server declares, and logs it at debug level.
     */
    private static String getResponse(final HttpURLConnection httpURLConnection) throws IOException {
        final InputStream inputStream = httpURLConnection.getInputStream();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[1024];
        while (true) {
            final int read = inputStream.read(array);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(array, 0, read);
        }
        inputStream.close();
        byteArrayOutputStream.close();
        final String s = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        Log.d("HttpUtil", " response:" + s);
        return s;
    }
    
    /**
     * True only on the thread that owns the main looper.
     */
    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
    /**
     * Unlike get and post, this overload calls the listener without a null check, so httpListener
     * must be non-null.
     */
    public static void multiPost(final String url, final Map<String, String> headers, final Map<String, Object> params, final HttpListener httpListener) {
        HttpUtil.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String multiPost = HttpUtil.multiPost(url, headers, params);
                    if (HttpUtil.isOnMainThread()) {
                        httpListener.onSuccess(multiPost);
                    }
                    else {
                        HttpUtil.sHandler.post((Runnable)new Runnable() {
                            @Override
                            public void run() {
                                httpListener.onSuccess(multiPost);
                            }
                        });
                    }
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    if (HttpUtil.isOnMainThread()) {
                        httpListener.onError(ex);
                    }
                    else {
                        HttpUtil.sHandler.post((Runnable)new Runnable() {
                            @Override
                            public void run() {
                                httpListener.onError(ex);
                            }
                        });
                    }
                }
            }
        });
    }
    
    /**
     * Same threading as get: the blocking post runs on the pool and its result or IOException is
     * posted to the main thread.
     */
    public static void post(final String url, final Map<String, String> headers, final Map<String, String> params, final HttpListener httpListener) {
        HttpUtil.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String post = HttpUtil.post(url, headers, params);
                    if (HttpUtil.isOnMainThread()) {
                        if (httpListener != null) {
                            httpListener.onSuccess(post);
                        }
                    }
                    else {
                        HttpUtil.sHandler.post((Runnable)new Runnable() {
                            @Override
                            public void run() {
                                if (httpListener != null) {
                                    httpListener.onSuccess(post);
                                }
                            }
                        });
                    }
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    if (HttpUtil.isOnMainThread()) {
                        if (httpListener != null) {
                            httpListener.onError(ex);
                        }
                    }
                    else {
                        HttpUtil.sHandler.post((Runnable)new Runnable() {
                            @Override
                            public void run() {
                                if (httpListener != null) {
                                    httpListener.onError(ex);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
    
    /**
     * A null or empty map adds nothing. Callers set Content-Type after this, and
     * setRequestProperty replaces the value, so a caller's Content-Type header is overwritten.
     */
    private static void setHeaders(final HttpURLConnection httpURLConnection, final Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
    
    /**
     * getResponseCode sends the request and waits for the status. Any status other than 200,
     * including other 2xx codes, gives null rather than an exception.
     */
    public static String get(final String spec, final Map<String, String> headers) throws IOException {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection)new URL(spec).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setReadTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("GET");
            setHeaders(httpURLConnection, headers);
            String response = null;
            if (httpURLConnection.getResponseCode() == 200) {
                response = getResponse(httpURLConnection);
            }
            return response;
        }
        finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
    
    /**
     * The body holds every non-File value as a text part, then every File as a binary part, then
     * the closing delimiter. The map's iteration order decides the order within each group.
     */
    public static String multiPost(final String spec, final Map<String, String> headers, final Map<String, Object> params) throws IOException {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection)new URL(spec).openConnection();
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setReadTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            setHeaders(httpURLConnection, headers);
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=---------------------------123821742118716");
            // Opening the output stream starts the request, so all headers have to be set before
            // this line.
            final OutputStream outputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            if (params != null && !params.isEmpty()) {
                // text fields first
                final Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
                // Null values are skipped, and other values are written through their toString.
                // For example, {name="a"} adds CRLF, "--" plus the boundary, CRLF, the
                // Content-Disposition line, a blank line, then "a".
                final StringBuffer sb = new StringBuffer();
                while (iterator.hasNext()) {
                    final Map.Entry<String, Object> entry = iterator.next();
                    if (entry.getValue() != null && !(entry.getValue() instanceof File)) {
                        sb.append("\r\n");
                        sb.append("--");
                        sb.append("---------------------------123821742118716");
                        sb.append("\r\n");
                        sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                        sb.append(entry.getValue());
                    }
                }
                // getBytes uses the platform default charset, which also applies to non-ASCII
                // field names and values.
                outputStream.write(sb.toString().getBytes());
                // then file parts
                for (final Map.Entry<String, Object> entry : params.entrySet()) {
                    // Files always follow all text fields, whatever their place in the map.
                    if (entry.getValue() != null && entry.getValue() instanceof File) {
                        final File file = (File)entry.getValue();
                        // Each file part's filename comes from File.getName, and its content type
                        // is always application/octet-stream.
                        outputStream.write(new StringBuffer().append("\r\n").append("--")
                                .append("---------------------------123821742118716").append("\r\n")
                                .append("Content-Disposition: form-data; name=\"" + entry.getKey()
                                + "\"; filename=\"" + file.getName() + "\"\r\n")
                                .append("Content-Type:application/octet-stream\r\n\r\n").toString().getBytes());
                        // The file is copied 1024 bytes at a time and closed in finally, even when
                        // a write to the connection fails.
                        final DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
                        try {
                            final byte[] array = new byte[1024];
                            while (true) {
                                final int read = dataInputStream.read(array);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(array, 0, read);
                            }
                        }
                        finally {
                            dataInputStream.close();
                        }
                    }
                }
            }
            // The closing delimiter is "--" + boundary + "--". It is written even when params is
            // null or empty, so such a body holds only this line.
            outputStream.write("\r\n-----------------------------123821742118716--\r\n".getBytes());
            // The body must be flushed and closed before getResponseCode, which waits for the
            // server's reply.
            outputStream.flush();
            outputStream.close();
            // Like get, any status other than 200 gives null.
            if (httpURLConnection.getResponseCode() != 200) {
                return null;
            }
            return getResponse(httpURLConnection);
        }
        finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
    
    /**
     * Sends params as application/x-www-form-urlencoded. Only values are encoded as UTF-8, and keys
     * go out as given. Every value must be non-null for URLEncoder.encode.
     */
    public static String post(final String spec, final Map<String, String> headers, final Map<String, String> params) throws IOException {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection)new URL(spec).openConnection();
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setReadTimeout((int)HttpUtil.TIME_OUT);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            setHeaders(httpURLConnection, headers);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // With null or empty params, sb stays null, no body is written, and Content-Length is
            // sent as 0.
            StringBuffer sb = null;
            int length = 0;
            // Marks the first entry so that "&" goes only between pairs. For example, {a="x y",
            // b="1"} becomes "a=x+y&b=1", because URLEncoder turns a space into "+".
            boolean b = true;
            if (params != null && !params.isEmpty()) {
                sb = new StringBuffer();
                for (final Map.Entry<String, String> entry : params.entrySet()) {
                    if (b) {
                        b = false;
                    }
                    else {
                        sb.append("&");
                    }
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
                // This is a character count. URLEncoder output is ASCII, so it equals the byte
                // count while every key is ASCII too.
                length = sb.length();
            }
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(length));
            if (sb != null) {
                final DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(sb.toString().getBytes());
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            // The status code is read after the body is written, and only 200 returns the decoded
            // body.
            if (httpURLConnection.getResponseCode() == 200) {
                return getResponse(httpURLConnection);
            }
            return null;
        }
        finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
    
    /**
     * Through the async overloads both callbacks run on the main thread. onSuccess gets null when
     * the status was not 200.
     */
    public interface HttpListener
    {
        void onError(final Exception error);
        
        void onSuccess(final String response);
    }
}
