/*
 * Turns a string into a numeric signature. The MD5 digest of its UTF-8 bytes is split into four
 * big-endian ints. Each int is passed through Math.abs and written in decimal, and the four parts
 * are concatenated.
 */
package com.lorvalix.v1.sharecar.security;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtils {

    /**
     * Reads four bytes starting at index as a big-endian int. The & 0xFF stops sign extension; for
     * example, bytes 00 00 01 FF give 511.
     */
    private static int bytesToInt(byte[] bytes, int index) {
        int i = bytes[index] & 0xFF;
        i = i << 8 | (bytes[index + 1] & 0xFF);
        i = i << 8 | (bytes[index + 2] & 0xFF);
        i = i << 8 | (bytes[index + 3] & 0xFF);
        return i;
    }

    public static String doMD5Sign(String str) {
        byte[] bMd5 = new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            bMd5 = digest.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If getting the digest failed, the array stays at length 0, so this check turns that case
        // into an IllegalArgumentException.
        if (bMd5.length != 16) {
            throw new IllegalArgumentException("MD5加密结果字节数组错误");
        }
        Integer a1 = Math.abs(bytesToInt(bMd5, 0));
        Integer a2 = Math.abs(bytesToInt(bMd5, 4));
        Integer b1 = Math.abs(bytesToInt(bMd5, 8));
        Integer b2 = Math.abs(bytesToInt(bMd5, 12));
        // The parts are not zero-padded, so the result length varies; a part of 000001FF
        // contributes just "511".
        return a1.toString() + a2.toString() + b1.toString() + b2.toString();
    }


}
