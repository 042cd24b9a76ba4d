package com.lorvalix.v1.sharecar.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * 加密
     *
     * @param src 数据源
     * @param key 密钥，长度必须是16字节
     * @return 字节数据
     */
    public static byte[] encrypt(byte[] src, byte[] key) {
        try {
            // 生成加密解密需要的Key
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);// 初始化
            return cipher.doFinal(src); // 加密
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密
     *
     * @param src 数据源
     * @param key 密钥，长度必须是16字节
     * @return 字节数据
     */
    public static byte[] decrypt(byte[] src, byte[] key) {
        try {
            // 生成加密解密需要的Key
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, aesKey);// 初始化
            return cipher.doFinal(src);
        } catch (Exception e) {
            return null;
        }
    }

}
