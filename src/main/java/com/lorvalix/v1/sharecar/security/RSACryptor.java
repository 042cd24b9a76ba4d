/*
 * Encrypts a string with an RSA public key. The Base64 key is decoded as an X.509 key, the UTF-8
 * bytes are padded with PKCS#1 v1.5, and the ciphertext comes back as one line of Base64.
 */
package com.lorvalix.v1.sharecar.security;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a public key: the key is Base64 X.509, the result Base64 on one line.
 */
public class RSACryptor {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Charset CHAR_SET = Charset.forName("utf-8");

    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes at most the key length in bytes minus 11, so a 2048-bit
            // key accepts 245 bytes and longer input fails here.
            byte[] encrypted = cipher.doFinal(data.getBytes(CHAR_SET));
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a malformed key or null data, leaves as one unchecked
            // exception that carries the cause.
            throw new RuntimeException("RSA公钥加密错误", e);
        }
    }
}
