/*
 * Draws lines as one block centred in a rectangle, then restores the paint's text alignment.
 */
package com.ixratia.devkit.ui.widget.table.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws lines of text centred in a rectangle, one under the other.
 */
public final class MultiLineTextUtils {

    private MultiLineTextUtils() {
    }

    public static void drawMultiText(Canvas canvas, Paint paint, Rect bounds, String[] lines) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // This is the baseline of the first line: half the block's height above the centre, moved
        // down by the ascent. With ascent -20, descent 5 and two lines at centre 100, the
        // baselines fall at 95 and 120.
        float top = bounds.centerY() - lineHeight * lines.length / 2f - metrics.ascent;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], bounds.centerX(), top + i * lineHeight, paint);
        }
        paint.setTextAlign(align);
    }
}
