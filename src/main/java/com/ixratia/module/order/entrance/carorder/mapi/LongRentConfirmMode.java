/*
 * Holds a boolean flag and three strings (fee, period description, time text) behind plain
 * accessors. Nothing is set by default, so the strings start null and billFlag starts false until
 * a setter runs.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;

public class LongRentConfirmMode implements Serializable {

    private boolean billFlag;
    private String fee;
    private String periodDesc;
    private String timeStr;

    public boolean getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(boolean billFlag) {
        this.billFlag = billFlag;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    public void setPeriodDesc(String periodDesc) {
        this.periodDesc = periodDesc;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
