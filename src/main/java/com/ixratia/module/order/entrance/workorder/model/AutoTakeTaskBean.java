/*
 * Serializable holder for an int, startOrEnd, and a String, startOrEndName; they are set
 * separately and nothing keeps them consistent.
 */
package com.ixratia.module.order.entrance.workorder.model;

import java.io.Serializable;

public class AutoTakeTaskBean implements Serializable {

    private int startOrEnd;
    private String startOrEndName;

    public int getStartOrEnd() {
        return startOrEnd;
    }

    public String getStartOrEndName() {
        return startOrEndName;
    }

    public void setStartOrEnd(int startOrEnd) {
        this.startOrEnd = startOrEnd;
    }

    public void setStartOrEndName(String startOrEndName) {
        this.startOrEndName = startOrEndName;
    }
}
