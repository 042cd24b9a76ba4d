/*
 * A circular badge view that fills a circle with a background color and draws optional text over
 * it. Its values come from styled attributes, with defaults of red, white text, a dd_dimen_6px
 * radius and a dd_dimen_20px text size. onMeasure builds a square from the radius and the text
 * bounds unless a size is exact. Setters that change the size request layout, while color setters
 * only redraw. A single Paint and Rect are shared by measuring and drawing.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import app.res.anim.Dimens;

public class BadgeView extends View {
    private Paint textPaint;
    /**
     * Reused to hold the text bounds each time the view is measured or drawn, so no Rect is
     * allocated per frame.
     */
    private Rect textBounds;

    private int radius;
    @ColorInt
    private int backgroundColor;
    private int textSize;
    private int textColor;
    private String text;

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRadius() {
        return radius;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setAntiAlias(true); //抗锯齿
        textPaint.setColor(backgroundColor);
        // Only the width sets the radius, so with an exact height smaller than the width the
        // circle is clipped top and bottom.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, textPaint);
        if (!TextUtils.isEmpty(text)) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline sits half the text height below the center. For a 40 px wide view with
            // text bounds 10 px wide, "1" starts at x = 30 - 10... that is, at 20 - 10 = 10, while
            // any other text starts at 20 - 5 = 15.
            canvas.drawText(text, "1".equals(text) ? getWidth() / 2 - textBounds.width() : getWidth() / 2 - textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthS = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightS = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // Without exact sizes, radius 6 and text "12" measuring 14 x 10 give a width of max(6, 14)
        // * 2 = 28 and a height of max(6, 10) * 2 = 20, so the view becomes 28 x 28.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthS;
        } else {
            if (!TextUtils.isEmpty(text)) {
                textPaint.setTextSize(textSize);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                width = Math.max(radius, textBounds.width()) * 2;
            } else {
                width = 2 * radius;
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightS;
        } else {
            if (!TextUtils.isEmpty(text)) {
                textPaint.setTextSize(textSize);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                height = Math.max(radius, textBounds.height()) * 2;
            } else {
                height = 2 * radius;
            }
        }
        // Both dimensions take the larger value so the view is always square.
        int finalSize = Math.max(width, height);
        setMeasuredDimension(finalSize, finalSize);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        // Color changes do not affect size, so redrawing is enough.
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // The radius feeds into onMeasure, so layout must run again.
        requestLayout();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        requestLayout();
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.BadgeView);
        // Attribute values that are not set fall back to the project dimension resources and to
        // the colors below.
        radius = ta.getDimensionPixelSize(StyleableRes.BadgeView_radius, context.getResources().getDimensionPixelSize(Dimens.dd_dimen_6px));
        backgroundColor = ta.getColor(StyleableRes.BadgeView_backgroundColor,
                Color.RED);
        textSize = ta.getDimensionPixelSize(StyleableRes.BadgeView_textSize, context.getResources().getDimensionPixelSize(Dimens.dd_dimen_20px));
        textColor = ta.getColor(StyleableRes.BadgeView_textColor, Color.WHITE);
        // Null when the attribute is absent, in which case only the circle is drawn.
        text = ta.getString(StyleableRes.BadgeView_text);
        ta.recycle();
        textPaint = new Paint();
        textBounds = new Rect();
    }

    /**
     * Converts the count with String.valueOf, so 5 shows "5" and -1 shows "-1".
     */
    public void setText(int countNum) {
        setText(String.valueOf(countNum));
    }
}
