/*
 * Subclasses must bind T in their own declaration; left unbound, results convert to T's bound,
 * Object.
 */
package com.sz.ucar.commonsdk.http.core;

/**
 * 请求回调，均在主线程执行。T由子类的泛型参数给出，返回的json按它解析。
 */
public abstract class ResponseCallback<T> {

    public abstract void onStart();

    public abstract void onError(Throwable e);

    public abstract void onResponse(T obj);
}
