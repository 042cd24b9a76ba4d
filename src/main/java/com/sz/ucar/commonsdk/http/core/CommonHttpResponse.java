/*
 * Envelope that JSON results are converted into. content takes the type argument the callback
 * binds, so CommonHttpResponse<String> has String content. getSuccessCode in CommonHttpRequest
 * gives the code value that counts as success.
 */
package com.sz.ucar.commonsdk.http.core;

import java.io.Serializable;

/**
 * 接口返回的信封：code、msg、content
 */
public class CommonHttpResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
