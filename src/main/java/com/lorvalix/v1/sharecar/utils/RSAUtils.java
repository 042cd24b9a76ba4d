/*
 * Encrypts a string with an RSA private key. The Base64 key is decoded as PKCS#8, the UTF-8 bytes
 * go through PKCS#1 v1.5 padding, and the result is returned as one line of Base64.
 */
package com.lorvalix.v1.sharecar.utils;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a private key, for the BJ unit's commands: the key is Base64 PKCS#8, the result Base64.
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Charset CHAR_SET = Charset.forName("utf-8");

    public static String encryptPriKey(String data, String privateKey) {
        try {
            byte[] keyBytes = android.util.Base64.decode(privateKey, android.util.Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The input may be at most the key length in bytes minus 11. Longer data makes doFinal
            // throw.
            byte[] encrypted = cipher.doFinal(data.getBytes(CHAR_SET));
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, such as bad Base64, a wrong key format or null data, is rethrown
            // unchecked with its cause.
            throw new RuntimeException("RSA私钥加密错误", e);
        }
    }
}
