package com.ixratia.devkit.ui.widget.table;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * What a cell section draws with: one shared paint and the table's text style.
 */
public class CellDrawContext {

    public final TextStyle textStyle = new TextStyle();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaint() {
        return paint;
    }

    /**
     * Text size (px) and colour, set on the paint before text is measured or drawn.
     */
    public static class TextStyle {
        public float textSize = 28;
        public int textColor = Color.BLACK;

        public void fillPaint(Paint paint) {
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
