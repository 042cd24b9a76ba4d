/*
 * Holds one extra item of a repair order as read back in ProjectInfo, which SubmitProposalResponse
 * carries: ids, name, amount, pay type code with its display text, and the repairer. The class is
 * a plain bean with one getter and one setter per field and no checks.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

public class AdditionProjectInfo implements Serializable {
    //加项id
    private long additionalProjectId;
    //加项名称
    private String additionalProjectName;
    //加项关联id
    private Long additionalRelationId;
    //金额
    private String amount;
    //支付方式
    private int payType;
    //支付方式文案
    private String payTypeStr;
    //维修人
    private String repairEmp;

    public long getAdditionalProjectId() {
        return additionalProjectId;
    }

    public String getAdditionalProjectName() {
        return additionalProjectName;
    }

    /**
     * The relation id is a boxed Long, unlike the primitive project id, so a missing value stays
     * null rather than 0, and callers that unbox it must check for null first.
     */
    public Long getAdditionalRelationId() {
        return additionalRelationId;
    }

    /**
     * The amount is kept as text, so this class never parses it or checks its format.
     */
    public String getAmount() {
        return amount;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getRepairEmp() {
        return repairEmp;
    }

    public void setAdditionalProjectId(long additionalProjectId) {
        this.additionalProjectId = additionalProjectId;
    }

    public void setAdditionalProjectName(String additionalProjectName) {
        this.additionalProjectName = additionalProjectName;
    }

    public void setAdditionalRelationId(Long additionalRelationId) {
        this.additionalRelationId = additionalRelationId;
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

    public void setRepairEmp(String repairEmp) {
        this.repairEmp = repairEmp;
    }
}
