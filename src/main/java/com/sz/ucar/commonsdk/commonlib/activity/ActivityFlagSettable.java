package com.sz.ucar.commonsdk.commonlib.activity;

/**
 * A screen's loading view and toasts, as requests and presenters drive them.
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
     * Shows the text as a toast; the first isIconVisible value, if any, shows its icon.
     */
    void showToastMessage(String message, boolean... isIconVisible);
}
