/*
 * Blocking HTTP helpers for GET, URL-encoded POST and multipart POST over HttpURLConnection.
 * Asynchronous wrappers run them on a shared two-thread pool and hand the result to an
 * HttpListener on the main thread. Each blocking method opens one connection, applies caller
 * headers, and returns the UTF-8 body only for status 200, or null for any other status. Each one
 * disconnects in a finally block. IOExceptions propagate from the blocking methods, and the
 * wrappers catch them and pass them to onError.
 */
package com.lorvalix.v1.sharecar.http;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtil {
    /**
     * Multipart boundary used in the Content-Type header and before each part; the closing
     * delimiter in multiPost spells it out again as a literal.
     */
    private static final String BOUNDARY = "---------------------------123821742118716";
    /**
     * Shared by all three async wrappers, so at most two requests run at once and further ones
     * wait in the queue.
     */
    private static final ExecutorService threadPool = Executors.newFixedThreadPool(2);
    /**
     * Milliseconds, applied separately to connecting and to each read, so a slow response can take
     * longer than 10 s in total.
     */
    private static final Integer TIME_OUT = 10 * 1000; //10s
    /**
     * Posts callbacks onto the main thread's looper.
     */
    final static Handler sHandler = new Handler(Looper.getMainLooper());


    /**
     * Runs the blocking get on the pool. The callback may be null, in which case the result is
     * dropped.
     */
    public static void get(final String url, final Map<String, String> headers, final HttpListener callback) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is null when the status is not 200, and onSuccess then receives null.
                    final String response = get(url, headers);
                    if (callback != null) {

                        // Pool threads have no looper, so the result goes through sHandler and the
                        // callback runs on the main thread.
                        if (isOnMainThread()) {
                            callback.onSuccess(response);
                        } else {
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(response);
                                }
                            });
                        }
                    }
                } catch (final IOException error) {
                    error.printStackTrace();
                    if (isOnMainThread()) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    } else {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(error);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Drains the whole body in 1 KB chunks into memory, decodes it as UTF-8, and logs it under the
     * tag HttpUtil before returning it.
     */
    private static String getResponse(HttpURLConnection connection) throws IOException {
        InputStream inStream = connection.getInputStream();
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buff)) != -1) {
            bout.write(buff, 0, len);
        }
        inStream.close();
        bout.close();
        String rs = new String(bout.toByteArray(), "UTF-8");

        String info = " response:" + rs;
        Log.d("HttpUtil", info);
        return rs;
    }

    /**
     * True only when the current thread's looper is the main looper; a thread without a looper
     * gets false.
     */
    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Same flow as the async get, but the callback is called without a null check, so it must be
     * non-null.
     */
    public static void multiPost(final String url, final Map<String, String> headers, final Map<String, Object> params, final HttpListener callback) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = multiPost(url, headers, params);
                    if (isOnMainThread()) {
                        callback.onSuccess(response);
                    } else {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(response);
                            }
                        });
                    }
                } catch (final IOException error) {
                    error.printStackTrace();
                    if (isOnMainThread()) {
                        callback.onError(error);
                    } else {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(error);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Async form of the URL-encoded post; a null callback is allowed and is skipped.
     */
    public static void post(final String url, final Map<String, String> headers, final Map<String, String> params, final HttpListener callback) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = post(url, headers, params);
                    if (isOnMainThread()) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    } else {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(response);
                                }
                            }
                        });
                    }
                } catch (final IOException error) {
                    error.printStackTrace();
                    if (isOnMainThread()) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    } else {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(error);
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * A null or empty map adds nothing. Each entry becomes a request property, and a later
     * setRequestProperty call with the same key replaces it.
     */
    private static void setHeaders(HttpURLConnection httpconn, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                httpconn.setRequestProperty(next.getKey(), next.getValue());
            }
        }
    }

    /**
     * Blocking GET. Any status other than 200, including other 2xx codes, returns null, and the
     * connection is disconnected in every case.
     */
    public static String get(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection httpconn = null;
        try {
            URL httpurl = new URL(url);
            httpconn = (HttpURLConnection) httpurl.openConnection();
            httpconn.setDoInput(true);
            httpconn.setConnectTimeout(TIME_OUT);
            httpconn.setReadTimeout(TIME_OUT);
            httpconn.setUseCaches(false);
            httpconn.setRequestMethod("GET");
            setHeaders(httpconn, headers);
            if (200 == httpconn.getResponseCode()) {
                return getResponse(httpconn);
            }
        } finally {
            if (httpconn != null) {
                httpconn.disconnect();
            }
        }
        return null;
    }


    /**
     * Blocking multipart POST. Text fields are written first, then files, and each part opens with
     * CRLF, two dashes, the boundary and CRLF. The body always ends with the closing delimiter,
     * even when params is null or empty.
     */
    public static String multiPost(String url, Map<String, String> headers, Map<String, Object> params) throws IOException {
        HttpURLConnection httpconn = null;
        try {
            URL httpurl = new URL(url);
            httpconn = (HttpURLConnection) httpurl.openConnection();
            httpconn.setDoOutput(true);// 使用 URL 连接进行输出
            httpconn.setDoInput(true);// 使用 URL 连接进行输入
            httpconn.setConnectTimeout(TIME_OUT);
            httpconn.setReadTimeout(TIME_OUT);
            httpconn.setRequestMethod("POST");
            httpconn.setUseCaches(false);// 忽略缓存
            setHeaders(httpconn, headers);
            // These two are set after the caller headers, so they replace any Connection or
            // Content-Type the caller passed.
            httpconn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
            httpconn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream dos = new DataOutputStream(httpconn.getOutputStream());// 获取输出流
            //写文本
            if (params != null && !params.isEmpty()) {
                Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
                StringBuffer strBuf = new StringBuffer();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    // Null values are skipped in both passes and File values are left for the
                    // second. For example, {name=a, img=photo.png} gives a text part "name"
                    // followed by a file part "img".
                    if (entry.getValue() == null || entry.getValue() instanceof File) {
                        continue;
                    }
                    strBuf.append("\r\n");
                    strBuf.append("--");
                    strBuf.append(BOUNDARY);
                    strBuf.append("\r\n");
                    strBuf.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                    // Non-File values are written in their toString form.
                    strBuf.append(entry.getValue());
                }
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                dos.write(strBuf.toString().getBytes());
                //写文件
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() == null || !(entry.getValue() instanceof File)) {
                        continue;
                    }
                    File file = (File) entry.getValue();
                    StringBuffer filestrBuf = new StringBuffer();
                    filestrBuf.append("\r\n")
                            .append("--").append(BOUNDARY).append("\r\n")
                            .append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n")
                            .append("Content-Type:application/octet-stream\r\n\r\n");
                    dos.write(filestrBuf.toString().getBytes());
                    // The file is streamed in 1 KB chunks and is closed in finally, even when a
                    // write fails.
                    DataInputStream is = new DataInputStream(new FileInputStream(file));
                    try {
                        int len = 0;
                        byte[] bffer = new byte[1024];
                        while ((len = is.read(bffer)) != -1) {
                            dos.write(bffer, 0, len);
                        }
                    } finally {
                        is.close();
                    }
                }
            }
            StringBuffer endbuffer = new StringBuffer();
            // This delimiter is a literal, not built from BOUNDARY, so it must be kept in step if
            // BOUNDARY changes.
            endbuffer.append("\r\n-----------------------------123821742118716--\r\n");
            dos.write(endbuffer.toString().getBytes());
            dos.flush();
            dos.close();
            // The response code is read only after the body has been flushed and closed; a non-200
            // status falls through to return null.
            if (200 == httpconn.getResponseCode()) {
                return getResponse(httpconn);
            }
        } finally {
            if (httpconn != null) {
                httpconn.disconnect();
            }
        }
        return null;
    }


    /**
     * Blocking form POST. Keys are written as given, values are URL-encoded as UTF-8, and pairs
     * are joined in map iteration order, so {a="x y", b="1"} becomes a=x+y&b=1. Values must be
     * non-null, since URLEncoder.encode throws NullPointerException on null.
     */
    public static String post(String url, Map<String, String> headers, Map<String, String> params) throws IOException {
        HttpURLConnection httpconn = null;
        try {
            URL httpurl = new URL(url);
            httpconn = (HttpURLConnection) httpurl.openConnection();
            httpconn.setDoOutput(true);// 使用 URL 连接进行输出
            httpconn.setDoInput(true);// 使用 URL 连接进行输入
            httpconn.setConnectTimeout(TIME_OUT);
            httpconn.setReadTimeout(TIME_OUT);
            httpconn.setRequestMethod("POST");
            httpconn.setUseCaches(false);// 忽略缓存
            setHeaders(httpconn, headers);
            StringBuffer strBuf = null;
            httpconn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (params != null && !params.isEmpty()) {
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                // isEnd marks the first pair, so "&" goes only between pairs and never in front.
                boolean isEnd = true;
                strBuf = new StringBuffer();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (isEnd) {
                        isEnd = false;
                    } else {
                        strBuf.append("&");
                    }
                    strBuf.append(entry.getKey());
                    strBuf.append("=");
                    strBuf.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
            // With null or empty params the length is 0 and no body stream is opened.
            httpconn.setRequestProperty("Content-Length", String.valueOf(strBuf == null ? 0 : strBuf.length()));
            if (strBuf != null) {
                DataOutputStream dos = new DataOutputStream(httpconn.getOutputStream());// 获取输出流
                dos.write(strBuf.toString().getBytes());
                dos.flush();
                dos.close();
            }
            // The status is checked after any body has been sent; a non-200 status falls through
            // to return null.
            if (200 == httpconn.getResponseCode()) {
                return getResponse(httpconn);
            }
        } finally {
            if (httpconn != null) {
                httpconn.disconnect();
            }
        }
        return null;
    }

    /**
     * onSuccess receives the body, or null for a non-200 status; onError receives the IOException
     * thrown by the request.
     */
    public interface HttpListener {
        void onSuccess(String response);

        void onError(Exception error);
    }
}
