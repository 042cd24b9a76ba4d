/*
 * Serializable result of the pre-return pickup check: an integer status to compare against the
 * three STATUS constants, and a message text.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;

public class CheckOrderPreReturnPickupCarResponse implements Serializable {

    /**
     * checkStatus is an int, so it reads 0, equal to STATUS_CROSSED, when it was never set.
     */
    public static final int STATUS_CROSSED = 0;
    public static final int STATUS_UN_CROSSED_TIP = 1;
    public static final int STATUS_CROSSED_TIP = 2;

    /**
     * 校验结果，取值见 STATUS_* 常量
     */
    private int checkStatus;
    private String message;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
