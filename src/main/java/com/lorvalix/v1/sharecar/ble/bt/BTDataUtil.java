/*
 * Holds the process-wide session values for BLE commands. These are the 4-byte token placed in
 * every BTCommit frame, the AES key BTSendManager uses to encrypt writes and decrypt reads, and
 * the current and new passwords. The single instance is created when getInstance first touches
 * InstanceHolder. Getters return and setters store the arrays themselves, so changing a returned
 * array changes the shared value.
 */
package com.lorvalix.v1.sharecar.ble.bt;

/**
 * 蓝牙通信中的用户信息
 */
public class BTDataUtil {
    //========================内部类================================
    static class InstanceHolder {
        private static BTDataUtil instance = new BTDataUtil();
    }

    ///=========================成员变量===============================
    private byte[] token = {0x00, 0x00, 0x00, 0x00};
    // placeholder: device AES key
    private byte[] key = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    // placeholder: new device AES key
    private byte[] newKey = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private String password = "000000";
    private String newPassword = "123456";

    //===========================静态方法================================
    public static BTDataUtil getInstance() {
        return InstanceHolder.instance;
    }


    //===========================成员方法===============================
    public byte[] getKey() {
        return key;
    }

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
        // Passwords are kept as strings and converted with the platform default charset in both
        // directions.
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
        // BTSendManager.connect stores the four bytes from the token reply here; BTCommit reads
        // the array when built and again in getCommit.
        this.token = token;
    }

}
