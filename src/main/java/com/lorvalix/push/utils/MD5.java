/*
 * Hashes the UTF-8 bytes of a string with MessageDigest and writes the 16-byte digest as 32 hex
 * characters.
 */
package com.lorvalix.push.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as lower-case hex; get16MD5 is the middle 16 characters of the 32.
 */
public class MD5 {

    public static String get16MD5(String str) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xFF keeps negative bytes positive, so each byte becomes exactly two
            // hex digits.
            sb.append(String.format("%02x", b & 0xFF));
        }
        // Keeps characters 8 to 23 of the 32. A null str throws before any hashing is done.
        return sb.substring(8, 24);
    }
}
