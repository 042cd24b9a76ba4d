package com.renbeto.component.base.common;

import androidx.annotation.ColorRes;

import app.res.base.values.ProjectChangeListener;

/**
 * 借调单状态
 *
 */
public enum Constants$WorkSendState {

    /**
     * Status codes 1 to 4 each map to a label and a color resource shown for that state.
     */
    WAIT_WORK_SEND(1, "待借调", ProjectChangeListener.base_color_5c7df6),
    WORK_SEND_ING(2, "借调中", ProjectChangeListener.base_color_5C7DF6),
    STOP(3, "已终止", ProjectChangeListener.color_333333),
    CLOSE(4, "已关闭", ProjectChangeListener.color_999999);

    int workSendStatus;
    String statusName;

    /**
     * This is a resource id that has to be resolved through resources, not a color value.
     */
    @ColorRes
    int color;

    Constants$WorkSendState(int workSendStatus, String statusName, @ColorRes int color) {
        this.workSendStatus = workSendStatus;
        this.statusName = statusName;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getWorkSendStatus() {
        return workSendStatus;
    }

    /**
     * Returns null when no constant has the code, e.g. 0 or 5.
     */
    public static Constants$WorkSendState getWorkSendState(int status) {
        for (Constants$WorkSendState as : values()) {
            if (as.workSendStatus == status) {
                return as;
            }
        }
        return null;
    }
}
