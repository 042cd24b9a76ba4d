/*
 * Serializable holder for the basic section of a handover detail: five string fields with plain
 * getters and setters. HandoverDetail keeps it under the field name baseInfo. Each field stays
 * null until set, and the getters return the stored value unchanged, so callers should expect null
 * for any value never filled.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class BasicInfo implements Serializable {
    private String applyDeptName;
    private String applyReason;
    private String generateTypeName;
    private String handOverNo;
    private String handOverTypeName;

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getGenerateTypeName() {
        return generateTypeName;
    }

    public String getHandOverNo() {
        return handOverNo;
    }

    public String getHandOverTypeName() {
        return handOverTypeName;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setGenerateTypeName(String generateTypeName) {
        this.generateTypeName = generateTypeName;
    }

    public void setHandOverNo(String handOverNo) {
        this.handOverNo = handOverNo;
    }

    public void setHandOverTypeName(String handOverTypeName) {
        this.handOverTypeName = handOverTypeName;
    }
}
