/*
 * Holds delivery and receive signature URLs and times as plain text, plus a String field named
 * signConfirmInfo. Unlike SignInfo, the time getters here return null when a time is unset rather
 * than an empty string, so callers need their own null check.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SignConfirmInfo implements Serializable {
    private String deliverySignUrl;
    private String receiveSignUrl;
    private String deliverySignTime;
    private String receiveSignTime;
    /**
     * Java allows a field to share its class's simple name; this one is a String, not a nested
     * SignConfirmInfo.
     */
    private String signConfirmInfo;

    public String getDeliverySignUrl() {
        return deliverySignUrl;
    }

    public String getReceiveSignUrl() {
        return receiveSignUrl;
    }

    public String getDeliverySignTime() {
        return deliverySignTime;
    }

    public String getReceiveSignTime() {
        return receiveSignTime;
    }

    public String getSignConfirmInfo() {
        return signConfirmInfo;
    }

    public void setDeliverySignUrl(String deliverySignUrl) {
        this.deliverySignUrl = deliverySignUrl;
    }

    public void setReceiveSignUrl(String receiveSignUrl) {
        this.receiveSignUrl = receiveSignUrl;
    }

    public void setDeliverySignTime(String deliverySignTime) {
        this.deliverySignTime = deliverySignTime;
    }

    public void setReceiveSignTime(String receiveSignTime) {
        this.receiveSignTime = receiveSignTime;
    }

    public void setSignConfirmInfo(String signConfirmInfo) {
        this.signConfirmInfo = signConfirmInfo;
    }
}
