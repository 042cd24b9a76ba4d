/*
 * Response body for dispatch checks: a result code and a cancel type on top of the message that
 * BaseMsgEntity provides.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.renbeto.component.base.entity.BaseMsgEntity;

import java.io.Serializable;

public class DispatchCommonHttpResponse extends BaseMsgEntity implements Serializable{

    /**
     * DispatchPresenter compares only against SUCCESS_MSG. Any other code, DIALOG_MSG and
     * TOAST_MSG included, makes it show getMsg() as a toast.
     */
    public static final int SUCCESS_MSG = 1;
    public static final int DIALOG_MSG = 2;
    public static final int TOAST_MSG = 3;

    private int code;
    private int cancelType;

    public int getCancelType() {
        return cancelType;
    }

    public int getCode() {
        return code;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
