package com.renbeto.component.base.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Pixel conversions.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A dimension already in pixels, rounded to whole pixels and at least 1 when not zero.
     */
    public static int convertDimension(Context context, float dimensionPx) {
        int px = Math.round(dimensionPx);
        if (px == 0 && dimensionPx > 0) {
            px = 1;
        }
        return px;
    }
}
