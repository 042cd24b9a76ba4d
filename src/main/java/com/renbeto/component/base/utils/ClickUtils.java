package com.renbeto.component.base.utils;

/**
 * Repeat-tap guard of the lists and dialogs; shares ClickThrottle's window.
 */
public class ClickUtils {

    public static boolean isFastClick() {
        return ClickThrottle.isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickThrottle.isFastClick();
    }
}
