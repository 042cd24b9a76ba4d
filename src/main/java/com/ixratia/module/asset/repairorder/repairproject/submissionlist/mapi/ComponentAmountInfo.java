/*
 * Holds a quantity and a price, both kept as strings in a serializable pair.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 配件数量及价格
 */
public class ComponentAmountInfo implements Serializable {
    /**
     * Strings rather than numbers, so no parsing or rounding happens here and readers must convert
     * them.
     */
    private String num;
    private String price;

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
