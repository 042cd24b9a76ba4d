/*
 * Serializable holder for a check-car record: id and number strings, an int status and a string
 * needCheck, with plain accessors.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class ElecCarBillData implements Serializable {
    private String checkCarId;
    private String checkCarNo;
    /**
     * This is a primitive int, so an unset status reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int checkStatus;
    private String needCheck;

    public String getCheckCarId() {
        return checkCarId;
    }

    public String getCheckCarNo() {
        return checkCarNo;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getNeedCheck() {
        return needCheck;
    }

    public void setCheckCarId(String checkCarId) {
        this.checkCarId = checkCarId;
    }

    public void setCheckCarNo(String checkCarNo) {
        this.checkCarNo = checkCarNo;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setNeedCheck(String needCheck) {
        this.needCheck = needCheck;
    }
}
