/*
 * Holds a payment type code and its display name as a serializable pair.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

/**
 * @desc 支付方式
 */
public class PayTypeInfo implements Serializable {
    /**
     * A boxed Integer, so it may be null when no pay type is given.
     */
    private Integer payType;
    private String payTypeName;

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
