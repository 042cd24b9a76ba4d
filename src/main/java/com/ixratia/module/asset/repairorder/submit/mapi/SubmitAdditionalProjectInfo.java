/*
 * Carries one extra item for submission in StorgeSchemeRequest: ids, name, pay type code and
 * price. Compared with AdditionProjectInfo, it has price in place of amount and has no pay type
 * text or repairer.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

public class SubmitAdditionalProjectInfo implements Serializable {
    //加项id
    private Long additionalProjectId;
    //加项名称
    private String additionalProjectName;
    //加项关联id
    private Long additionalRelationId;
    //支付方式
    private int payType;
    //金额
    private String price;

    /**
     * Unboxes the Long field into a long, so calling it before an id is set throws
     * NullPointerException; the setter takes a primitive long, so any value set through it is
     * non-null.
     */
    public long getAdditionalProjectId() {
        return additionalProjectId;
    }

    public String getAdditionalProjectName() {
        return additionalProjectName;
    }

    public Long getAdditionalRelationId() {
        return additionalRelationId;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
