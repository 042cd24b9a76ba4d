/*
 * Serializable data holder with a phone string, a tip text and an int popup code, each behind a
 * getter and setter.
 */
package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;

public class GetMemberNumberResponse implements Serializable {
    private String tips;
    private String phone;
    /**
     * Defaults to 0 when it is not set.
     */
    private int popupType;

    public String getPhone() {
        return phone;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTips() {
        return tips;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
