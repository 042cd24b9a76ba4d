/*
 * Carries a chosen cancel reason's id, name and remarks; it has the same three text fields as the
 * cancel reason bean but no selection flag or violation count, and nothing here copies values
 * between the two.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * description:选择取消原因参数实体
 */
public class AnnualCancelReasonParam implements Serializable {
    private String reasonId;
    private String reasonName;
    private String remarks;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
