package com.sz.ucar.framework.http.interceptor;

import java.io.IOException;

/**
 * 全局请求拦截器，返回的链给出最终的响应
 */
public interface HttpInterceptor {

    InterceptorChain intercept(InterceptorChain chain) throws IOException;
}
