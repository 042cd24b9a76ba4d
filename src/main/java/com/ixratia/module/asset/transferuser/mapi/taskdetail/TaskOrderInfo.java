/*
 * Serializable order data inside a transfer task's detail: the customer's name and phone number as
 * strings, stored and returned unchanged, with no format check on the number.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * @desc 订单信息
 */
public class TaskOrderInfo implements Serializable {
    private String customerName;
    private String customerTel;

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }
}
