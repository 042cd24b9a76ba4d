/*
 * Sending side of a transfer: a time description, the sending employee's name and phone, and a
 * list of handover receipt strings. Unlike InInfo it has no status fields.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 调出
 */
public class OutInfo implements Serializable {

    /**
     * 时间描述
     */
    private String timeStr;
    /**
     * 发车人
     */
    private String empName;
    /**
     * 发车人电话
     */
    private String empPhone;
    /**
     * 交接单
     */
    private List<String> deliverReceipt;

    /**
     * Returns the stored list itself, or null if never set. Changes to it are visible through this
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

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list.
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

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
