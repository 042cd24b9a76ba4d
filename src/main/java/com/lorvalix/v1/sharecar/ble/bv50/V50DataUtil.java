/*
 * Process-wide holder, created on the first getInstance through the nested holder class, for the
 * session token, passwords and AES keys that V50 commands share. V50SendManager stores the token
 * taken from the token reply and reads the key for every encrypt and decrypt. V50Commit reads the
 * token when it builds each frame.
 */
package com.lorvalix.v1.sharecar.ble.bv50;

public class V50DataUtil {
    private byte[] token = new byte[]{0x00, 0x00, 0x00, 0x00};
    private String password = "000000";
    private String newPassword = "123456";

    private byte[] key = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private byte[] newKey = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    public static V50DataUtil getInstance() {
        return V50DataUtil.InstanceHolder.INSTANCE;
    }

    /**
     * Getters and setters pass the array reference itself. A caller that edits a returned array,
     * or keeps editing one it passed in, changes the shared state.
     */
    public byte[] getKey() {
        return key;
    }

    public byte[] getKeyByte() {
        return this.key;
    }

    public byte[] getNewKey() {
        return newKey;
    }

    public byte[] getNewKeyByte() {
        return this.newKey;
    }

    public byte[] getNewPassword() {
        return newPassword.getBytes();
    }

    public byte[] getPassword() {
        // String.getBytes uses the platform default charset, the same one that setPassword decodes
        // with.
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

    static class InstanceHolder {
        private static V50DataUtil INSTANCE = new V50DataUtil();
    }
}
