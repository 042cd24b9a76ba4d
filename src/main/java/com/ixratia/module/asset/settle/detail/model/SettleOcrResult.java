/*
 * Result of reading a registration certificate: a message plus the registration date, registration
 * number and plate number. The last three share names with fields of SettleFinishFormModel.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

/**
 * <p>
 * 类描述：注册登记证识别结果
 */
public class SettleOcrResult implements Serializable {
    /**
     * This class has no separate success flag; the message text is the only outcome field.
     */
    private String msg; // 结果说明
    private String registrationDate; // 注册登记日期
    private String registrationNo; // 注册登记编号
    private String vehicleNo; // 车牌号

    public String getMsg() {
        return msg;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
