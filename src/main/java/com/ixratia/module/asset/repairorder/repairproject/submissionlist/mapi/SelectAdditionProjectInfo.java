/*
 * One additional project entry with id, name, amount and pay type. AdditionProjectListResponse
 * lists these, and SelectAdditionProjectBundleBean wraps one together with a count.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class SelectAdditionProjectInfo implements Serializable {


    private long   additionalProjectId;
    private String additionalProjectName;
    /**
     * The amount is a String, so a total over several entries needs each one parsed before adding.
     */
    private String amount;
    /**
     * payType and payTypeStr are set separately, as in RepairProjectItemBean, and this class does
     * not keep them in step.
     */
    private int          payType;
    private String payTypeStr;

    public long getAdditionalProjectId() {
        return additionalProjectId;
    }

    public String getAdditionalProjectName() {
        return additionalProjectName;
    }

    public String getAmount() {
        return amount;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setAdditionalProjectId(long additionalProjectId) {
        this.additionalProjectId = additionalProjectId;
    }

    public void setAdditionalProjectName(String additionalProjectName) {
        this.additionalProjectName = additionalProjectName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }
}
