/*
 * Holds one outgoing command: the constructor reads dataOrigin as a token string and passes it,
 * with the command code, to BJCommitHelper.genCmd. getCommit returns the encrypted text and
 * getSign the raw code.
 */
package com.lorvalix.v2.sharecar.ble.bj;

import com.lorvalix.v2.sharecar.vo.BlueCommit;

public class BJCommit extends BlueCommit {
    public static final String COM_FIND_CAR = "67";
    public static final String COM_GET_TOKEN = "1000";
    public static final String COM_OPEN_DOOR = "82";
    public static final String COM_CLOSE_DOOR = "83";
    /**
     * 获取车辆状态
     */
    public static final String COM_GET_STATE = "61";

    public static final String COM_POWER_ON = "";
    public static final String COM_POWER_OFF = "";

    private String command;
    private String sign;

    public BJCommit(byte[] dataOrigin, String sign) {
        if (dataOrigin != null) {
            this.command = BJCommitHelper.getInstance().genCmd(new String(dataOrigin), sign);
        }
        this.sign = sign;
    }

    @Override
    public byte[] getCommit() {
        // Null when dataOrigin was null or genCmd failed; otherwise the text encoded with the
        // platform default charset.
        return command == null ? null : command.getBytes();
    }

    @Override
    public String getSign() {
        return sign;
    }
}
