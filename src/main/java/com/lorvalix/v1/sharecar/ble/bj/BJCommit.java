/*
 * Wraps one command for sending: the constructor encrypts the given bytes together with a sign
 * through BJCommitHelper.genCmd and keeps the result. getCommit hands that text back as bytes, and
 * getSign gives the sign that BJSendManager compares with the reply.
 */
package com.lorvalix.v1.sharecar.ble.bj;

import com.lorvalix.v1.sharecar.vo.BlueCommit;

/**
 * 请求指令
 */
public class BJCommit extends BlueCommit {

    /** 打开车门 */
    public static final String COM_OPEN_DOOR = "82";

    /** 关闭车门 */
    public static final String COM_CLOSE_DOOR = "83";

    /** 寻找车辆 */
    public static final String COM_FIND_CAR = "67";

    /** 获取车辆状态 */
    public static final String COM_GET_STATE = "61";

    /** 获取动态令牌 */
    public static final String COM_GET_TOKEN = "1000";

    /** 开启电源 */
    public static final String COM_POWER_ON = "";

    /** 关闭电源 */
    public static final String COM_POWER_OFF = "";

    /** 签名，回复指令中会带回，原样返回 */
    private String sign;

    /** 加密后的指令 */
    private String encryptedCommand;

    /**
     * If command is null, or genCmd fails and returns null, encryptedCommand stays null and
     * getCommit returns null.
     */
    public BJCommit(byte[] command, String sign) {
        if (command != null) {
            // 生成加密后的指令
            encryptedCommand = BJCommitHelper.getInstance().genCmd(new String(command), sign);
        }
        this.sign = sign;
    }

    @Override
    public byte[] getCommit() {
        return encryptedCommand == null ? null : encryptedCommand.getBytes();
    }

    @Override
    public String getSign() {
        return sign;
    }
}
