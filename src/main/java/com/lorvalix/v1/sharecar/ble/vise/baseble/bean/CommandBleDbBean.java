/*
 * Serializable record of one BLE control command. It holds the command text, its result code and
 * payload, the vehicle SN and identifier, a parse type, an insert time, order and trip
 * identifiers, and a category tag. These are exposed only through plain getters and setters with
 * no validation.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

import java.io.Serializable;

public class CommandBleDbBean implements Serializable {
    /**
     * Vehicle identifier kept separately from sn; both are free-form strings.
     */
    private String idc;
    /***
     * 控制命令
     */
    private String controlCmd;
    /***
     * 控制命令结果返回码
     */
    private String controlResultCode;
    /**
     * Payload text stored alongside the command; no format is enforced here.
     */
    private String data;
    //用于功能性分类
    private String fName;
    /***
     * 蓝牙车辆编号
     */
    private String sn;
    /***
     * 蓝牙数据解析时的类型
     */
    private int type;
    /***
     * 是否是最新的数据
     */
    private int isNewInserted = 1;
    /***
     * 要插入的时间
     */
    private long time;
    /***
     * 订单号
     */
    private String orderId;
    private String ReturnCar;
    /**
     * 行程id
     */
    private String idsid;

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

    /**
     * New instances start with this at 1, marking them as newest until it is set otherwise.
     */
    public void setIsNewInserted(int isNewInserted) {
        this.isNewInserted = isNewInserted;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Writes the capitalized field directly, because the parameter name differs from it.
     */
    public void setReturnCar(String returnCar) {
        ReturnCar = returnCar;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Stored as a raw long; this class does not fix its unit.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }
}
