/*
 * Holds who created, finished and cancelled a record and when, plus finishDay and a cancel reason,
 * all as strings. The accessors do no parsing, checks or defaulting, so any field not set stays
 * null. The class is Serializable, so it can be written along with the other models here.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class OtherInfo implements Serializable{
    private String createEmpName;
    /**
     * Time values are kept as given text; nothing here checks or converts their format, so a
     * caller that compares or sorts them must parse them first.
     */
    private String createTime;
    private String finishEmpName;
    private String finishTime;
    private String cancelEmpName;
    private String cancelTime;
    private String finishDay;
    private String cancelReason;

    public String getCreateEmpName() {
        return createEmpName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishEmpName() {
        return finishEmpName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getCancelEmpName() {
        return cancelEmpName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getFinishDay() {
        return finishDay;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCreateEmpName(String createEmpName) {
        this.createEmpName = createEmpName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishEmpName(String finishEmpName) {
        this.finishEmpName = finishEmpName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setCancelEmpName(String cancelEmpName) {
        this.cancelEmpName = cancelEmpName;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setFinishDay(String finishDay) {
        this.finishDay = finishDay;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
