package com.lorvalix.v1.sharecar.utils;

/**
 * Base64 for AESCryptor, over android.util.Base64: standard alphabet with padding.
 */
public class Base64 {

    public static byte[] decodeBase64(byte[] data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    /**
     * A chunked result breaks lines every 76 characters; otherwise it is one line.
     */
    public static byte[] encodeBase64(byte[] data, boolean isChunked) {
        return android.util.Base64.encode(data, isChunked ? android.util.Base64.DEFAULT : android.util.Base64.NO_WRAP);
    }
}
