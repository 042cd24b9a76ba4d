/*
 * value() gives the number sent over the wire; CommonHttpRequest.getSuccessCode returns SUCCESS's
 * 1 by default.
 */
package com.sz.ucar.commonsdk.http.key;

/**
 * 接口返回码。数值与本工程车控SDK的返回码（RCarAPIResCode）一致：1成功，5未登录，13密钥失效。
 */
public enum MapiResultCode {
    SUCCESS(1),
    NOT_LOGIN(5),
    SECRETKEY_EXPIRED(13);

    private final int value;

    MapiResultCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
