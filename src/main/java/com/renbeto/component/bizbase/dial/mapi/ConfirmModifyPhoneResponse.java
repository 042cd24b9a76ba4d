/*
 * Serializable result of a phone-change confirmation, holding a tip text, a phone number and int
 * codes for popup type, type and modify status, each behind a plain getter and setter.
 */
package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;

public class ConfirmModifyPhoneResponse implements Serializable {
    /**
     * An int field left unset stays 0, which equals TOAST_TYPE and MODIFY_FAIL, so a response that
     * lacks popupType or modifyStatus compares equal to those constants.
     */
    public static final int TOAST_TYPE = 0;
    public static final int DIALOG_TYPE = 1;

    public static final int MODIFY_FAIL = 0;//修改失败
    public static final int MODIFY_SUCCESS = 1;//修改成功

    private String tips;
    private int popupType;
    private String phoneNo;
    private int type;
    private int modifyStatus;

    public int getModifyStatus() {
        return modifyStatus;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setModifyStatus(int modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }
}
