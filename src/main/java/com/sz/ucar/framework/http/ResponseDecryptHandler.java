package com.sz.ucar.framework.http;

/**
 * 返回结果解密
 */
public interface ResponseDecryptHandler {

    String decrypt(String str);
}
