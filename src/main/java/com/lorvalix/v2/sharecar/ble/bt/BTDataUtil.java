/*
 * Process-wide holder for values shared by the BLE code: the 4-byte token embedded in every
 * command frame, the key BTSendManager uses to encrypt and decrypt, and password strings. Getters
 * return the stored arrays themselves and setters keep the caller's reference, so one change is
 * seen by every later reader.
 */
package com.lorvalix.v2.sharecar.ble.bt;

/**
 * 蓝牙相关数据缓存
 */

public class BTDataUtil {

    /**
     * Replaced by BTSendManager.connect with the first four payload bytes of the token reply.
     */
    private byte[] token = new byte[]{0, 0, 0, 0};
    private String password = "000000";
    private String newPassword = "123456";
    private byte[] key = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private byte[] newKey = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * InstanceHolder is initialised on first access, and JVM class initialisation creates exactly
     * one instance.
     */
    public static BTDataUtil getInstance() {
        return BTDataUtil.InstanceHolder.instance;
    }

    public byte[] getKey() {
        return key;
    }

    /**
     * Returns the same array as getKey.
     */
    public byte[] getKeyByte() {
        return key;
    }

    public byte[] getNewKey() {
        return newKey;
    }

    public byte[] getNewKeyByte() {
        return newKey;
    }

    public byte[] getNewPassword() {
        // String.getBytes uses the platform default charset, as does new String in the setters
        // below.
        return newPassword.getBytes();
    }

    public byte[] getPassword() {
        return password.getBytes();
    }

    public byte[] getToken() {
        return token;
    }


    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setNewKey(byte[] newKey) {
        this.newKey = newKey;
    }

    public void setNewPassword(byte[] newPassword) {
        this.newPassword = new String(newPassword);
    }


    public void setPassword(byte[] password) {
        this.password = new String(password);
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    /**
     * Holder idiom: the instance is created when this class is first loaded, not when BTDataUtil
     * is.
     */
    static class InstanceHolder {
        private static BTDataUtil instance = new BTDataUtil();
    }
}
