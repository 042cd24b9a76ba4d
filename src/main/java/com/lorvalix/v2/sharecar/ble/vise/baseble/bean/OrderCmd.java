/*
 * Bundles one queued command: its raw bytes, a string form, the send type, password and a
 * ControlResult, with plain accessors.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.MsgSendType;

public class OrderCmd {

    private byte[] cmd;
    private String cmdS;
    private MsgSendType type;
    private String pwd;
    private ControlResult result;
    /**
     * Defaults to false; only setNormalCode changes it, and no constructor takes it.
     */
    private boolean isNormalCode;

    /**
     * Fields not passed to a constructor stay null, so callers of the shorter constructors must
     * not assume that type, pwd or cmdS are set.
     */
    public OrderCmd() {
    }

    public OrderCmd(byte[] cmd) {
        this.cmd = cmd;
    }

    public OrderCmd(byte[] cmd, ControlResult result) {
        this.cmd = cmd;
        this.result = result;
    }

    /**
     * Takes the command both as bytes and as cmdS. The two are stored independently, and nothing
     * here keeps them consistent.
     */
    public OrderCmd(byte[] cmd, ControlResult result, MsgSendType type, String pwd, String cmdS) {
        this.cmd = cmd;
        this.result = result;
        this.type = type;
        this.pwd = pwd;
        this.cmdS = cmdS;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public String getCmdS() {
        return cmdS;
    }

    public String getPwd() {
        return pwd;
    }

    public ControlResult getResult() {
        return result;
    }

    public MsgSendType getType() {
        return type;
    }

    public boolean isNormalCode() {
        return isNormalCode;
    }

    public void setCmd(byte[] cmd) {
        this.cmd = cmd;
    }

    public void setCmdS(String cmdS) {
        this.cmdS = cmdS;
    }

    public void setNormalCode(boolean normalCode) {
        isNormalCode = normalCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setResult(ControlResult result) {
        this.result = result;
    }

    public void setType(MsgSendType type) {
        this.type = type;
    }
}
