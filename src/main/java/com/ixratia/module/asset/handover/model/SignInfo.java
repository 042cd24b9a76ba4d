/*
 * Holds delivery and receive signature URLs and times. The two time getters turn null into an
 * empty string, while the URL getters return whatever is stored, including null.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SignInfo implements Serializable {
    private String deliverySignUrl;
    private String receiveSignUrl;
    private String deliverySignTime;
    private String receiveSignTime;

    /**
     * The getter writes an empty string back into the field, so a read changes the object's state.
     * After one call the object serializes with an empty time instead of null, and later reads
     * skip the check.
     */
    public String getDeliverySignTime() {
        if(deliverySignTime == null){
            deliverySignTime = "";
        }
        return deliverySignTime;
    }

    public String getDeliverySignUrl() {
        return deliverySignUrl;
    }

    public String getReceiveSignTime() {
        if(receiveSignTime == null){
            receiveSignTime = "";
        }
        return receiveSignTime;
    }

    public String getReceiveSignUrl() {
        return receiveSignUrl;
    }

    public void setDeliverySignTime(String deliverySignTime) {
        this.deliverySignTime = deliverySignTime;
    }

    public void setDeliverySignUrl(String deliverySignUrl) {
        this.deliverySignUrl = deliverySignUrl;
    }

    public void setReceiveSignTime(String receiveSignTime) {
        this.receiveSignTime = receiveSignTime;
    }

    public void setReceiveSignUrl(String receiveSignUrl) {
        this.receiveSignUrl = receiveSignUrl;
    }
}
