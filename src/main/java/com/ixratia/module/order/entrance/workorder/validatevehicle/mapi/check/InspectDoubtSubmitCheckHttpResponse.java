/*
 * Serializable holder for a check response: a message string and an integer type, both plain
 * fields set and read through paired accessors with no validation.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.check;

import java.io.Serializable;

public class InspectDoubtSubmitCheckHttpResponse implements Serializable {
    private String confirmMsg;
    private int confirmType;

    public String getConfirmMsg() {
        return confirmMsg;
    }

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }
}
