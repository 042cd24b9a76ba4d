package com.renbeto.component.base.utils;

import android.widget.TextView;

/**
 * TextView helpers of the screens.
 */
public class TextViewUtils {

    /**
     * Puts the drawable at the start of the text (0 removes it).
     */
    public static void setDrawable(TextView textView, int drawableRes) {
        if (textView == null) {
            return;
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
