package com.sz.ucar.framework.http.impl.plugin;

import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 调试模式下包装原始请求，所有调用转给原始请求
 */
public class HttpRequestProxy implements HttpRequest {

    private final HttpRequest target;

    public HttpRequestProxy(HttpRequest target) {
        this.target = target;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return target.getObservable(retrofit);
    }

    @Override
    public int getRetryCount() {
        return target.getRetryCount();
    }

    @Override
    public long getRetryDelay() {
        return target.getRetryDelay();
    }

    @Override
    public long getRetryIncreaseDelay() {
        return target.getRetryIncreaseDelay();
    }

    @Override
    public Object getTag() {
        return target.getTag();
    }

    @Override
    public String getBaseURL() {
        return target.getBaseURL();
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return target.responseDecryptHandler();
    }
}
