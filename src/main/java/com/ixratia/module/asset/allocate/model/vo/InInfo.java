/*
 * Receiving side of a transfer: a numeric status and its text, a time description, the receiving
 * employee's name and phone, and a list of handover receipt strings. The values are stored as
 * given.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 调入
 */
public class InInfo implements Serializable {


    /**
     * 状态
     */
    private int status;
    /**
     * 状态描述
     */
    private String statusStr;
    /**
     * 时间描述
     */
    private String timeStr;
    /**
     * 接车人
     */
    private String empName;
    /**
     * 接车人手机号
     */
    private String empPhone;
    /**
     * 交接单
     */
    private List<String> deliverReceipt;

    /**
     * Returns the stored list itself, or null when never set. Callers that modify it change this
     * object.
     */
    public List<String> getDeliverReceipt() {
        return deliverReceipt;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes by the caller
     * show through the getter.
     */
    public void setDeliverReceipt(List<String> deliverReceipt) {
        this.deliverReceipt = deliverReceipt;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpPhone(String empPhone) {
        this.empPhone = empPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
