/*
 * Groups three PersonInfo entries (contact, delivery and receiving), each of which may be null
 * until set. The getters return the stored object itself, so editing it also changes this
 * HandlerInfo.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class HandlerInfo implements Serializable {
    private PersonInfo contactInfo;
    private PersonInfo deliveryInfo;
    private PersonInfo receiveInfo;

    public PersonInfo getContactInfo() {
        return contactInfo;
    }

    public PersonInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public PersonInfo getReceiveInfo() {
        return receiveInfo;
    }

    public void setContactInfo(PersonInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setDeliveryInfo(PersonInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setReceiveInfo(PersonInfo receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    /**
     * Static nested, so it can be built and serialized without a HandlerInfo instance. The id card
     * number, name and phone are raw strings with no formatting or checks.
     */
    public static class PersonInfo implements Serializable{
        private String idCardNo;
        private String name;
        private String phone;

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
