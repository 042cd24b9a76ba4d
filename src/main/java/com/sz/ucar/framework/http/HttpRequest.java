/*
 * Describes one request to a Retrofit-based caller: the request builds its own Observable from the
 * given Retrofit and reports its retry count and delays.
 */
package com.sz.ucar.framework.http;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 一次http请求：由请求自己从Retrofit构建Observable，并给出重试策略和解密方式
 */
public interface HttpRequest {

    Observable getObservable(Retrofit retrofit);

    int getRetryCount();

    long getRetryDelay();

    long getRetryIncreaseDelay();

    Object getTag();

    String getBaseURL();

    /**
     * null表示返回结果不需要解密
     */
    ResponseDecryptHandler responseDecryptHandler();
}
