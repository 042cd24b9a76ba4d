/*
 * Result of a price calculation: a list of named fee lines, a numeric price type and its display
 * text. It is a plain serializable holder with no logic, and feeInfoList stays null until set, so
 * readers must check it before iterating.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;
import java.util.List;

public class CalculatePriceResponse implements Serializable {

    private List<WaitOrderFeeModel> feeInfoList;
    /**
     * priceType is 0 when never set, so a reply without it cannot be told apart from a real 0.
     */
    private int priceType;
    private String priceTypeDesc;

    public List<WaitOrderFeeModel> getFeeInfoList() {
        return feeInfoList;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPriceTypeDesc() {
        return priceTypeDesc;
    }

    public void setFeeInfoList(List<WaitOrderFeeModel> feeInfoList) {
        this.feeInfoList = feeInfoList;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeDesc(String priceTypeDesc) {
        this.priceTypeDesc = priceTypeDesc;
    }
}
