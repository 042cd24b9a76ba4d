/*
 * Encrypts and decrypts strings with AES using a 16-byte key taken from a string, and carries the
 * ciphertext as URL-safe Base64 text. The constructors build the key and cipher once; encrypt and
 * decrypt each reinitialize that shared cipher for their own direction before use.
 */
package com.lorvalix.push.security;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptor {
	private static final Charset CHAR_SET = Charset.forName("utf-8");
	
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private String key = "YOUR_AES_KEY";

    private static final int KEY_BIT_SIZE = 128; // bits

    private Cipher cipher;
    private SecretKeySpec skeySpec;

    public AESCryptor(String keyStr) {
        this.key = keyStr;
        init();
    }

    public AESCryptor() {
        init();
    }

    private void init() {
        try {
            // The UTF-8 key bytes are fitted to exactly 16 bytes: a 5-byte key fills positions 0–4
            // and leaves 5–15 as zero, while a 20-byte key keeps only its first 16 bytes.
            final byte[] keyBytes = key.getBytes(CHAR_SET);
            final byte[] keyBytes_ = new byte[KEY_BIT_SIZE / 8];
            for (int i = 0; i < keyBytes_.length; i++) {
                if (keyBytes.length > i) {
                    keyBytes_[i] = keyBytes[i];
                } else {
                    keyBytes_[i] = 0;
                }
            }
            skeySpec = new SecretKeySpec(keyBytes_, "AES");
            cipher = Cipher.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public String decrypt(String encrypted) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Reverses the '-' and '_' substitution made by encrypt so standard Base64 decoding
            // accepts the text; a null input fails here and is rethrown wrapped like any other
            // failure.
            encrypted = encrypted.replace('-', '+').replace('_', '/') ;
            final byte[] enc = Base64.decode(encrypted, Base64.NO_WRAP);
            final byte[] result = cipher.doFinal(enc);
            return new String(result, "UTF-8");
        } catch (Exception e) {
			throw new RuntimeException(e);
        } 
    }

    public String encrypt(final String str) {
        if (str == null) {
            // A null plaintext gives an empty string rather than an exception.
            return "";
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // After Base64 encoding, '+' and '/' become '-' and '_' so the result survives URLs
            // and file names; '=' padding is kept.
            return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP).replace('+', '-').replace('/', '_');
        } catch (Exception e) {
			throw new RuntimeException(e.getCause());
        } 
    }
}
