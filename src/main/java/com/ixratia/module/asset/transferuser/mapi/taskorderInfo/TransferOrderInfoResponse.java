/*
 * Holds an order detail reply as six plain string fields, written through setters and read through
 * getters. There are no checks or defaults, so any field never set reads as null. Implementing
 * Serializable lets an instance go through Java serialization whole.
 */
package com.ixratia.module.asset.transferuser.mapi.taskorderInfo;

import java.io.Serializable;

public class TransferOrderInfoResponse implements Serializable {

    // 证件号
    private String customerIdCard;

    // 会员名称
    private String customerName;

    // 手机号
    private String customerTel;

    // 开票金额
    private String invoiceAmount;

    // 订单类型
    private String orderType;

    // 销售单号
    private String saleNo;

    /**
     * The id card number comes back exactly as stored, with no masking or format check applied
     * here.
     */
    public String getCustomerIdCard() {
        return customerIdCard;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    /**
     * The amount is kept as raw text, not a number, so any caller doing arithmetic must parse it
     * and handle null or malformed values itself.
     */
    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * Order type is free text; this class checks it against no list of allowed values.
     */
    public String getOrderType() {
        return orderType;
    }

    public String getSaleNo() {
        return saleNo;
    }

    public void setCustomerIdCard(String customerIdCard) {
        this.customerIdCard = customerIdCard;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }
}
