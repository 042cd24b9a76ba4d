/*
 * Adds a uid field beside code, msg and content. It extends CommonHttpResponse, so it converts the
 * same way.
 */
package com.sz.ucar.commonsdk.http.key;

import com.sz.ucar.commonsdk.http.core.CommonHttpResponse;

/**
 * 刷新密钥的返回，另带服务端分配的uid
 */
public class DynamicKeyHttpResponse<T> extends CommonHttpResponse<T> {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
