/*
 * Price difference for a travel protection change: an amount string and a type compared against
 * three constants.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import java.io.Serializable;

public class ChangeTravelPriceResponse implements Serializable {

    /**
     * NO_CHANGE, NEED_PAY and NEED_RETURN are the values 0, 1 and 2 that differenceType takes; an
     * unset type reads as 0, which is NO_CHANGE.
     */
    public final static int NO_CHANGE = 0;

    public final static int NEED_PAY = 1;

    public final static int NEED_RETURN = 2;

    //差价
    private String differencePrice;

    //差价类型（0，1，2）
    private int differenceType;

    public String getDifferencePrice() {
        return differencePrice;
    }

    public int getDifferenceType() {
        return differenceType;
    }

    public void setDifferencePrice(String differencePrice) {
        this.differencePrice = differencePrice;
    }

    public void setDifferenceType(int differenceType) {
        this.differenceType = differenceType;
    }
}
