/*
 * Settlement values for a task, held inside SettleTaskDetailInfo: due time, iron flag, tax date
 * and fee, registration date and number, plate number and plate fee. All of them are strings.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

/**
 * <p>
 * 类描述：结算任务信息
 */
public class SettleInfo implements Serializable {
    /**
     * The due time is kept as ready-made text; nothing here parses it into a date.
     */
    private String dueTimeStr; // 要求完成时间
    /**
     * needIron is a String here but a Boolean in SettleFinishFormModel and
     * SettleFinishSubmitRequest, so moving the value between them needs a conversion, which this
     * class does not do.
     */
    private String needIron; // 是否需要车辆整形烫字
    private String purchaseTaxDate; // 购置税完税时间
    /**
     * The two fee fields share names and the String type with SettleFinishFees and
     * SettleFinishFormModel, so copying them needs no conversion.
     */
    private String purchaseTaxFees; // 购置税
    /**
     * The registration date, number and plate number share names with SettleOcrResult and
     * SettleFinishFormModel.
     */
    private String registrationDate; //  本市注册时间
    private String registrationNo; // 本市车辆登记编号
    private String vehicleNo; // 本市车牌号
    private String vehicleNoFees; // 车牌费

    public String getDueTimeStr() {
        return dueTimeStr;
    }

    public String getNeedIron() {
        return needIron;
    }

    public String getPurchaseTaxDate() {
        return purchaseTaxDate;
    }

    public String getPurchaseTaxFees() {
        return purchaseTaxFees;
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

    public String getVehicleNoFees() {
        return vehicleNoFees;
    }

    public void setDueTimeStr(String dueTimeStr) {
        this.dueTimeStr = dueTimeStr;
    }

    public void setNeedIron(String needIron) {
        this.needIron = needIron;
    }

    public void setPurchaseTaxDate(String purchaseTaxDate) {
        this.purchaseTaxDate = purchaseTaxDate;
    }

    public void setPurchaseTaxFees(String purchaseTaxFees) {
        this.purchaseTaxFees = purchaseTaxFees;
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

    public void setVehicleNoFees(String vehicleNoFees) {
        this.vehicleNoFees = vehicleNoFees;
    }
}
