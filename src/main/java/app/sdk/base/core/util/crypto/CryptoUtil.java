/*
 * Stateless text helpers. Both methods work on the UTF-8 bytes of their input, catch every
 * exception, log a warning under TAG and return an empty string instead of throwing.
 */
package app.sdk.base.core.util.crypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * encrypt：用给定的base64公钥（X.509）做RSA加密，结果为base64；密钥无效时返回空串。
 * digest：MD5摘要，32位小写十六进制。
 */
public class CryptoUtil {
    private static final String TAG = "CryptoUtil";

    public static String encrypt(String plain, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            // PKCS#1 padding limits the input to the key's byte length minus 11, for example 245
            // bytes for a 2048-bit key; longer text throws and yields an empty string.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.w(TAG, "encrypt failed: " + e);
            return "";
        }
    }

    public static String digest(String str) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff turns a signed byte such as -1 into 255, printed as ff, and
                // %02x pads 10 to 0a.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            Log.w(TAG, "digest failed: " + e);
            return "";
        }
    }
}
