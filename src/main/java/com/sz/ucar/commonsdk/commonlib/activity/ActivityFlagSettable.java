package com.sz.ucar.commonsdk.commonlib.activity;

/**
 * 可设置Activity状态的标志
 */
public interface ActivityFlagSettable {

    /**
     * Shows (true) or hides (false) the screen's loading view.
     */
    void setLoadingShown(boolean show);

    /**
     * 设置N个标志
     */
    void setFlags2(int n, boolean... bool);

    /**
     * 设置具名标志
     */
    void setNamedFlags(String name, boolean... bool);
}
