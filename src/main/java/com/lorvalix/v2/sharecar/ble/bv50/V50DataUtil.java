/*
 * Process-wide holder of the session token, the passwords and the AES keys shared by the V50
 * classes. The instance is created by the nested holder class, which the JVM initialises once, on
 * the first getInstance call. Getters return the stored arrays themselves, so changing a returned
 * array changes the shared state.
 */
package com.lorvalix.v2.sharecar.ble.bv50;

public class V50DataUtil {
    private byte[] token={0,0,0,0};
    private String password ="000000";
    private String newPassword ="123456";
    // AES 密钥
    private byte[] key = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
    private byte[] newKey = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};

    static class InstanceHolder {
        private static V50DataUtil instance = new V50DataUtil();
    }

    public static V50DataUtil getInstance() {


        return InstanceHolder.instance;
    }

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

    /**
     * 获取新密码
     */
    public byte[] getNewPassword() {
        // Passwords are stored as String and converted with the platform default charset in both
        // directions.
        return newPassword.getBytes();
    }


    public byte[] getPassword() {
        return password.getBytes();
    }

    public byte[] getToken() {
        return token;
    }

    /**
     * 设置Key
     */
    public void setKey(byte[] key) {
        this.key = key;
    }


    public void setNewKey(byte[] key) {
        this.newKey = key;
    }

    public void setNewPassword(byte[] password) {
        this.newPassword = new String(password);
    }

    /**
     * 设置密码
     */
    public void setPassword(byte[] password) {
        this.password = new String(password);
    }

    /**
     * 设置token
     */
    public void setToken(byte[] token) {
        // V50SendManager.connect sets this from the token reply. Each V50Commit reads it when
        // building its frame.
        this.token = token;
    }


}
