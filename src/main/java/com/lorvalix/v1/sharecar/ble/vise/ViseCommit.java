/*
 * Carries one Vise BLE command as a command string, a send type and a password, which
 * ViseSendManager.start reads through the getters after casting the commit.
 */
package com.lorvalix.v1.sharecar.ble.vise;

import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v1.sharecar.vo.BlueCommit;

/**
 * vise 蓝牙通讯载体
 */

public class ViseCommit extends BlueCommit {
    private String cmd;
    private MsgSendType type;
    private String password;

    public ViseCommit(String cmd, MsgSendType type, String password) {
        this.cmd = cmd;
        this.type = type;
        this.password = password;
    }

    public String getCmd() {
        return cmd;
    }

    public String getPassword() {
        return password;
    }

    public MsgSendType getType() {
        return type;
    }

    @Override
    public byte[] getCommit() {
        return new byte[0];
    }

    @Override
    public String getSign() {
        return null;
    }
}
