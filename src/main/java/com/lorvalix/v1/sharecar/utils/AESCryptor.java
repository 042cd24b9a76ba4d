/*
 * Shared singleton that AES-encrypts and decrypts text with a key derived from a caller-supplied
 * salt string. Ciphertext is exchanged as Base64 using - and _ in place of + and /. initKey fits
 * the salt into a 16-byte key, and encrypt and decrypt mirror each other, so decrypting needs the
 * same salt that was used to encrypt. Null or empty input comes back as an empty string without
 * touching the cipher.
 */
package com.lorvalix.v1.sharecar.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptor {

    private static final String ALGORITHM = "AES/ECB/PKCS7Padding";
    private static final int KEY_BIT_SIZE = 128;
    private static final Charset CHAR_SET = Charset.forName("utf-8");

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    private static AESCryptor instance = new AESCryptor();

    public static AESCryptor getInstance() {
        return instance;
    }

    /**
     * Copies the first 16 UTF-8 bytes of the salt and pads the rest with zeros. For example, a
     * 12-character dynamic key fills bytes 0-11, and bytes 12-15 are 0. Bytes past the sixteenth
     * are dropped, so salts that differ only after that point give the same key.
     */
    private SecretKeySpec initKey(String salt) {
        byte[] bytes = salt.getBytes(CHAR_SET);
        byte[] keyBytes = new byte[KEY_BIT_SIZE / 8];
        for (int i = 0; i < keyBytes.length; ++i) {
            if (bytes.length > i) keyBytes[i] = bytes[i];
            else keyBytes[i] = 0;
        }

        return new SecretKeySpec(keyBytes, "AES");
    }

    public String decrypt(String encrypted, String salt) {
        if (encrypted == null) {
            encrypted = "";
        }

        if (encrypted.equals("")) {
            return encrypted;
        }

        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            SecretKeySpec key = initKey(salt);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Reverses the substitution made in encrypt, turning - and _ back into + and / before
            // Base64 decoding.
            encrypted = encrypted.replace('-', '+').replace('_', '/');
            byte[] decrypted = Base64.decodeBase64(encrypted.getBytes(CHAR_SET));
            decrypted = cipher.doFinal(decrypted);
            return new String(decrypted, CHAR_SET);
        } catch (Exception e) {
            throw new RuntimeException("敏感数据解密错误", e);
        }
    }


    public String encrypt(String src, String salt) {
        if (src == null) {
            src = "";
        }

        if (src.equals("")) {
            return src;
        }

        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            SecretKeySpec key = initKey(salt);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(src.getBytes(CHAR_SET));
            String encrypted = new String(Base64.encodeBase64(bytes, false), CHAR_SET);
            // Replaces + and / with - and _, and decrypt reverses this, so the two methods must
            // stay in step.
            return encrypted.replace('+', '-').replace('/', '_');
        } catch (Exception e) {
            throw new RuntimeException("敏感数据加密错误", e);
        }
    }


}
