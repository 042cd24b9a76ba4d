/*
 * Holds a transfer's carriage details: whether carriage is needed, the estimated duration, and the
 * assembled origin and destination addresses. It also holds the carrier and three separate contact
 * name and phone pairs: the shipping contact, the delivering contact captured at departure, and
 * the receiving contact captured on pickup. Every value is stored and returned as given, and
 * phones are plain strings with no formatting or checks.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 承运信息
 */
public class CarrierInfo implements Serializable {

    /**
     * 是否需要承运
     */
    private boolean needCarry;
    /**
     * 预计时长
     */
    private String estimateDurationStr;
    /**
     * 始发地组装地址
     */
    private String deliverAddress;
    /**
     * 目的地组装地址
     */
    private String receiveAddress;
    /**
     * 承运商
     */
    private String carrier;
    /**
     * 承运信息-发货联系人
     */
    private String contactName;
    /**
     * 承运信息-发货联系电话
     */
    private String contactPhone;
    /**
     * 发车时获取信息-送车联系人
     */
    private String deliverContactName;
    /**
     * 发车时获取信息-送车联系人电话
     */
    private String deliverContactPhone;
    /**
     * 收车时获取信息-接车联系人
     */
    private String receiveContactName;
    /**
     * 收车时获取信息-接车联系人电话
     */
    private String receiveContactPhone;

    /**
     * Carrier is a free-text string, not an id, so it can't be matched against the carrier ids of
     * other records.
     */
    public String getCarrier() {
        return carrier;
    }

    /**
     * contactName and contactPhone are the shipping contact pair. The deliverContact and
     * receiveContact pairs below are separate, and nothing keeps any two pairs in sync.
     */
    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public String getDeliverContactName() {
        return deliverContactName;
    }

    public String getDeliverContactPhone() {
        return deliverContactPhone;
    }

    /**
     * The duration is kept as display text. Nothing here parses it, so it can't be used for
     * arithmetic without parsing it elsewhere.
     */
    public String getEstimateDurationStr() {
        return estimateDurationStr;
    }

    /**
     * Primitive boolean, so it reads false whenever the value was never set. The accessor is named
     * getNeedCarry rather than isNeedCarry, and code that looks for an is-prefixed getter will not
     * find one.
     */
    public boolean getNeedCarry() {
        return needCarry;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveContactName() {
        return receiveContactName;
    }

    public String getReceiveContactPhone() {
        return receiveContactPhone;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public void setDeliverContactName(String deliverContactName) {
        this.deliverContactName = deliverContactName;
    }

    public void setDeliverContactPhone(String deliverContactPhone) {
        this.deliverContactPhone = deliverContactPhone;
    }

    public void setEstimateDurationStr(String estimateDurationStr) {
        this.estimateDurationStr = estimateDurationStr;
    }

    /**
     * Setting false is indistinguishable from never setting the value, because the field defaults
     * to false.
     */
    public void setNeedCarry(boolean needCarry) {
        this.needCarry = needCarry;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveContactName(String receiveContactName) {
        this.receiveContactName = receiveContactName;
    }

    public void setReceiveContactPhone(String receiveContactPhone) {
        this.receiveContactPhone = receiveContactPhone;
    }
}
