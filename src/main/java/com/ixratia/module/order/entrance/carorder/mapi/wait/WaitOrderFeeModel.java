/*
 * One fee line with a name and an amount. Both are kept as strings, so any arithmetic on amounts
 * needs parsing first.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;

/**
 * 订单费用信息
 */

public class WaitOrderFeeModel implements Serializable {
    private String itemFee;//金额
    private String itemName;//费用名称

    public String getItemFee() {
        return itemFee;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemFee(String itemFee) {
        this.itemFee = itemFee;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
