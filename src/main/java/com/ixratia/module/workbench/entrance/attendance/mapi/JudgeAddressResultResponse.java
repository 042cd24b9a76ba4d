/*
 * Holds a boolean result and a place string for an address check; result reads false and place
 * null until set.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;

public class JudgeAddressResultResponse implements Serializable {

    private String place;

    private boolean result;

    public String getPlace() {
        return place;
    }

    public boolean isResult() {
        return result;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
