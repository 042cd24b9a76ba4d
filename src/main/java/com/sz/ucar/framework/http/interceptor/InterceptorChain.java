package com.sz.ucar.framework.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 包装OkHttp的拦截链
 */
public class InterceptorChain {

    private final Interceptor.Chain chain;

    public InterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
    }

    /**
     * 继续执行请求并返回响应
     */
    public Response getResponse() throws IOException {
        return chain.proceed(chain.request());
    }
}
