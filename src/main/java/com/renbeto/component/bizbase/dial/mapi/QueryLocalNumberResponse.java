package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;

/**
 * The number to dial from (QueryLocalNumberRequest). Phone type 0 means the phone is called
 * directly; any other type asks for confirmation first.
 */
public class QueryLocalNumberResponse implements Serializable {

    private int phoneType;

    private String phone;

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
