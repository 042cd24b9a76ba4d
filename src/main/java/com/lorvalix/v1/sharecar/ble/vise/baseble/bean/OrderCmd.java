/*
 * Bundles one queued BLE order: raw command bytes, the command as a string, the send type, the
 * password, a ControlResult and a normal-code flag. Its constructors fill successively more of
 * these.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.MsgSendType;

public class OrderCmd {

    /**
     * Defaults to false; no constructor sets it, only setNormalCode.
     */
    private boolean isNormalCode;
    private byte[] cmd;
    private ControlResult result;
    private MsgSendType type;
    private String pwd;
    private String cmdS;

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

    public OrderCmd(){

    }
    /**
     * Fields that a constructor does not take stay null, so callers must check result, type, pwd
     * and cmdS before use.
     */
    public OrderCmd(byte[] cmd){
        this.cmd = cmd;
    }
    public OrderCmd(byte[] cmd, ControlResult result){
        this.cmd = cmd;
        this.result = result;
    }

    /**
     * Sets every field except isNormalCode.
     */
    public OrderCmd(byte[] cmd, ControlResult result, MsgSendType type, String pwd, String cmdS){
        this.cmd = cmd;
        this.result = result;
        this.type = type;
        this.pwd = pwd;
        this.cmdS = cmdS;
    }
}
