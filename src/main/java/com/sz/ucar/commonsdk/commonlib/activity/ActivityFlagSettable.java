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
     * Shows the string resource as a toast; the first isIconVisible value, if any, shows its icon.
     */
    void showToastResource(int resId, boolean... isIconVisible);

    /**
     * 设置具名标志
     */
    void setNamedFlags(String name, boolean... bool);
}
