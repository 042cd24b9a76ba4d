/*
 * Serializable row holder for a command sent over Bluetooth. It has plain getters and setters for
 * the command code, its result code, vehicle identifiers, order number and bookkeeping fields. No
 * logic runs here beyond the default for isNewInserted, so every other field starts as null or
 * zero until a setter fills it.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

import java.io.Serializable;

/**
 * 通过蓝牙发送的指令数据 数据库表类
 */
public class CommandBleDbBean implements Serializable{
    /**
     * 控制码
     */
    private String controlCmd;
    /**
     * 控制结果码
     */
    private String controlResultCode;
    /**
     * Free-form payload string; nothing in this class constrains its format.
     */
    private String data;
    /**
     * idc码
     */
    private String idc;
    private String sn;
    private String idsid;
    /**
     * Numeric kind with no meaning fixed by this class; it starts at 0.
     */
    private int type;
    /**
     * 文件名
     */
    private String fName;
    /**
     * Time value stored exactly as given; this class applies no unit or conversion.
     */
    private long time;
    /**
     * 订单号
     */
    private String orderId;
    private String ReturnCar;
    /**
     * 是否新插入的数据，默认为1
     */
    private int isNewInserted=1;

    public String getControlCmd() {
        return controlCmd;
    }

    public String getControlResultCode() {
        return controlResultCode;
    }

    public String getData() {
        return data;
    }

    public String getIdc() {
        return idc;
    }

    public String getIdsid() {
        return idsid;
    }

    public int getIsNewInserted() {
        return isNewInserted;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReturnCar() {
        return ReturnCar;
    }

    public String getSn() {
        return sn;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    /**
     * The getter and setter keep the lowercase f of fName in their names.
     */
    public String getfName() {
        return fName;
    }

    public void setControlCmd(String controlCmd) {
        this.controlCmd = controlCmd;
    }

    public void setControlResultCode(String controlResultCode) {
        this.controlResultCode = controlResultCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIdc(String idc) {
        this.idc = idc;
    }

    public void setIdsid(String idsid) {
        this.idsid = idsid;
    }

    public void setIsNewInserted(int isNewInserted) {
        this.isNewInserted = isNewInserted;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The parameter name differs from the field ReturnCar only in case, so the bare field name
     * already refers to the field without this.
     */
    public void setReturnCar(String returnCar) {
        ReturnCar = returnCar;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }
}
