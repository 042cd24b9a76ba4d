/*
 * Receives a single result of type T from a fragment.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

/**
 * 结果返回
 */
public interface ResultCallback<T> {
    public void onResult(T obj);
}
