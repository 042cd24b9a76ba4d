/*
 * Carries a transfer order id, a message string, the owner name, a handover date, and the same
 * buyer and handover address fields found in the detail bean, with matching names and types. There
 * are no image lists, customer name, status or vehicle object. Every field is a String set and
 * read through plain accessors with no checks, so unset fields read as null. Because the names
 * match, values can be copied field by field between this bean and the detail bean.
 */
package com.ixratia.module.asset.transferuser.model;

import java.io.Serializable;

public class TransferInvoiceOcrBean implements Serializable {
    /**
     * The buyer city id and name are independent strings, and nothing here checks that they match.
     */
    private String buyAddressCityId;// 购车人城市id
    private String buyAddressCityName;// 购车人城市
    private String buyAddressCounty;// 购车人地区
    /**
     * Combined province-and-city text stored beside the separate parts and never derived from
     * them.
     */
    private String buyAddressProvinceCity;// 购车人省份及城市
    private String buyAddressProvinceId;// 购车人省份id
    private String buyAddressProvinceName;// 购车人省份
    private String buyAddressZone;// 购车人区域
    /**
     * The handover address parts follow the same split as the buyer address: id, name, county,
     * combined text and province.
     */
    private String inAddressCityId;// 交车城市id
    private String inAddressCityName;//  交车城市
    private String inAddressCounty;// 交车地区
    /**
     * This combined text does not update when the separate handover province or city changes.
     */
    private String inAddressProvinceCity;// 交车省份及城市
    private String inAddressProvinceId;// 交车省份id
    private String inAddressProvinceName;// 交车省份
    /**
     * A message string with no rule attached in this class. It is not linked to any other field.
     */
    private String msg;
    private String ownerName;// 车主名称
    /**
     * The date is kept as raw text, so any parsing or format check is up to the caller.
     */
    private String transferDate;// 交车日期
    /**
     * Ties these values to a transfer order. The detail bean has no such id, so copying from it
     * leaves this null unless it is set separately.
     */
    private String transferOrderId;

    public String getBuyAddressCityId() {
        return buyAddressCityId;
    }

    public String getBuyAddressCityName() {
        return buyAddressCityName;
    }

    public String getBuyAddressCounty() {
        return buyAddressCounty;
    }

    public String getBuyAddressProvinceCity() {
        return buyAddressProvinceCity;
    }

    public String getBuyAddressProvinceId() {
        return buyAddressProvinceId;
    }

    public String getBuyAddressProvinceName() {
        return buyAddressProvinceName;
    }

    public String getBuyAddressZone() {
        return buyAddressZone;
    }

    public String getInAddressCityId() {
        return inAddressCityId;
    }

    public String getInAddressCityName() {
        return inAddressCityName;
    }

    public String getInAddressCounty() {
        return inAddressCounty;
    }

    public String getInAddressProvinceCity() {
        return inAddressProvinceCity;
    }

    public String getInAddressProvinceId() {
        return inAddressProvinceId;
    }

    public String getInAddressProvinceName() {
        return inAddressProvinceName;
    }

    public String getMsg() {
        return msg;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    /**
     * Returns null if the order id was never set, and nothing here guards against that.
     */
    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setBuyAddressCityId(String buyAddressCityId) {
        this.buyAddressCityId = buyAddressCityId;
    }

    public void setBuyAddressCityName(String buyAddressCityName) {
        this.buyAddressCityName = buyAddressCityName;
    }

    public void setBuyAddressCounty(String buyAddressCounty) {
        this.buyAddressCounty = buyAddressCounty;
    }

    public void setBuyAddressProvinceCity(String buyAddressProvinceCity) {
        this.buyAddressProvinceCity = buyAddressProvinceCity;
    }

    public void setBuyAddressProvinceId(String buyAddressProvinceId) {
        this.buyAddressProvinceId = buyAddressProvinceId;
    }

    public void setBuyAddressProvinceName(String buyAddressProvinceName) {
        this.buyAddressProvinceName = buyAddressProvinceName;
    }

    public void setBuyAddressZone(String buyAddressZone) {
        this.buyAddressZone = buyAddressZone;
    }

    public void setInAddressCityId(String inAddressCityId) {
        this.inAddressCityId = inAddressCityId;
    }

    public void setInAddressCityName(String inAddressCityName) {
        this.inAddressCityName = inAddressCityName;
    }

    public void setInAddressCounty(String inAddressCounty) {
        this.inAddressCounty = inAddressCounty;
    }

    public void setInAddressProvinceCity(String inAddressProvinceCity) {
        this.inAddressProvinceCity = inAddressProvinceCity;
    }

    public void setInAddressProvinceId(String inAddressProvinceId) {
        this.inAddressProvinceId = inAddressProvinceId;
    }

    public void setInAddressProvinceName(String inAddressProvinceName) {
        this.inAddressProvinceName = inAddressProvinceName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }
}
