package com.renbeto.component.base.utils;

/**
 * Repeat-tap guard of the dialogs; shares ClickThrottle's window.
 */
public class FastClickUtils {

    public static boolean isFastClick() {
        return ClickThrottle.isFastClick();
    }
}
