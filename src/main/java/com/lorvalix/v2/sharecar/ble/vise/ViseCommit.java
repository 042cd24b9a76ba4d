/*
 * Holds a command string, send type and password as plain values for the Vise Bluetooth path;
 * ViseSendManager.start casts the commit to this type and reads them back through the getters.
 */
package com.lorvalix.v2.sharecar.ble.vise;

import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v2.sharecar.vo.BlueCommit;

public class ViseCommit extends BlueCommit {
    private String cmd;
    private MsgSendType type;
    private String password;

    public ViseCommit(String cmd, MsgSendType type, String pwd) {
        super();
        this.cmd = cmd;
        this.type = type;
        this.password = pwd;
    }

    /**
     * Yields an empty array, so the byte form carries no data for this commit type.
     */
    @Override
    public byte[] getCommit() {
        return new byte[0];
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
    public String getSign() {
        return null;
    }
}
