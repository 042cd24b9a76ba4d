package com.renbeto.component.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Styled text of the screens.
 */
public class SZTextUtils {

    /**
     * The text with the colour on [colorStart, colorEnd) and the size in pixels on
     * [sizeStart, sizeEnd); a range outside the text is skipped.
     */
    public static SpannableStringBuilder buildStyledText(int colorStart, int colorEnd, int sizeStart, int sizeEnd,
                                                         int color, int textSizePx, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (isRange(builder, colorStart, colorEnd)) {
            builder.setSpan(new ForegroundColorSpan(color), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isRange(builder, sizeStart, sizeEnd)) {
            builder.setSpan(new AbsoluteSizeSpan(textSizePx), sizeStart, sizeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static boolean isRange(CharSequence text, int start, int end) {
        return start >= 0 && start < end && end <= text.length();
    }

    /**
     * A server message as the dialogs show it: its markup is kept for SZDialog to render, null
     * becomes empty text.
     */
    public static String parseMarkup(String text) {
        return text == null ? "" : text;
    }
}
