package com.renbeto.component.base.common;

import androidx.annotation.ColorRes;

import app.res.base.values.ProjectChangeListener;

/**
 * Status codes 1 to 4 each map to a label and a color resource shown for that state.
 */
public enum Constants$AuthState {
    WAIT_AUTH(1, "待授权", ProjectChangeListener.base_color_67C23A),
    AUTH_ING(2, "授权中", ProjectChangeListener.color_feab00),
    STOP(3, "已终止", ProjectChangeListener.color_999999),
    CLOSE(4, "已关闭", ProjectChangeListener.color_333333);

    int authStatus;
    String statusName;

    /**
     * This is a resource id, so resolve it through resources before using it as a color.
     */
    @ColorRes
    int color;

    Constants$AuthState(int authStatus, String statusName, @ColorRes int color) {
        this.authStatus = authStatus;
        this.statusName = statusName;
        this.color = color;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getColor() {
        return color;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Returns null when no constant carries the code, e.g. 0 or 5.
     */
    public static Constants$AuthState getAuthState(int status) {
        for (Constants$AuthState as : values()) {
            if (as.authStatus == status) {
                return as;
            }
        }
        return null;
    }


}
