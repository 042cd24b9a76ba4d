package com.sz.ucar.framework.http;

/**
 * 提供http服务：发送请求，按tag取消请求
 */
public interface HttpService {

    <T> void sendRequest(HttpRequest request, HttpListener<T> listener);

    void cancel(Object tag);
}
