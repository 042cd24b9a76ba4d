/*
 * Holds the message text returned after a clock is submitted; it is null until set.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;

public class SaveClockResponse implements Serializable {

    /**
     * 提交成功提示信息
     */
    private String clockMsg;

    public String getClockMsg() {
        return clockMsg;
    }

    public void setClockMsg(String clockMsg) {
        this.clockMsg = clockMsg;
    }
}
