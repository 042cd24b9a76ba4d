/*
 * Custom view that paints a filled rounded rectangle, an optional border and one line of centred
 * text. The constructor reads styled attributes into fields, and updatePaints copies those fields
 * into three paints. Setters change a field and then either repaint through refreshView or, for
 * values that change size, request a new layout. onMeasure caches the measured width, height and
 * corner radius in fields that onDraw reads, so drawing relies on a measure pass having run first.
 */
package com.sz.ucar.commonsdk.widget.roundbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import com.sz.ucar.commonsdk.widget.StyleableRes;

/**
 * 通用圆角按钮
 */

public class CommonRoundButton extends View {

    /**
     * Derived in onMeasure from radius and the measured height; onDraw uses it for both the fill
     * and the border.
     */
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private int backgroundColor;
    private boolean showStroke;//是否显示边框,默认不显示
    /**
     * Radius from the attribute, or -1 when none is given, which calcCornerRadius treats as half
     * the height for fully round ends.
     */
    private float radius;
    private String text;
    private int textColor;
    private int textSize;
    private boolean boldText;
    private int paddingX = 0;
    private int paddingY = 0;

    /**
     * Copies of the sizes chosen in onMeasure, kept so onDraw can place shapes and text from them.
     */
    private int measuredWidth;
    private int measuredHeight;

    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.CommonRoundButton);
        // The default and the clamp below both use one dd_dimen_1px, so the border is never
        // thinner than that, even if the attribute asks for 0.
        strokeWidth = typedArray.getDimensionPixelSize(StyleableRes.CommonRoundButton_roundBtn_strokeWidth, getMinimumStrokeWidth());
        if (strokeWidth < getMinimumStrokeWidth()) {
            strokeWidth = getMinimumStrokeWidth();
        }
        strokeColor = typedArray.getColor(StyleableRes.CommonRoundButton_roundBtn_strokeColor, getResources().getColor(ColorResources.color_333333));
        backgroundColor = typedArray.getColor(StyleableRes.CommonRoundButton_roundBtn_BackgroundColor, getResources().getColor(ColorResources.color_f6b340));
        showStroke = typedArray.getBoolean(StyleableRes.CommonRoundButton_roundBtn_isShowStroke, false);
        // -1 is the marker for automatic rounding; any explicit dimension, including 0, is used as
        // is.
        radius = typedArray.getDimension(StyleableRes.CommonRoundButton_roundBtn_radius, -1);
        text = typedArray.getString(StyleableRes.CommonRoundButton_roundBtn_text);
        // Empty or missing text becomes "", so text is never null when measured or drawn.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        textColor = typedArray.getColor(StyleableRes.CommonRoundButton_roundBtn_textColor, getResources().getColor(ColorResources.white));
        textSize = typedArray.getDimensionPixelSize(StyleableRes.CommonRoundButton_roundBtn_textSize, getResources().getDimensionPixelSize(Dimens.dd_dimen_32px));
        boldText = typedArray.getBoolean(StyleableRes.CommonRoundButton_roundBtn_isBoldStyle, false);
        paddingX = typedArray.getDimensionPixelSize(StyleableRes.CommonRoundButton_roundBtn_paddingX, 0);
        paddingY = typedArray.getDimensionPixelSize(StyleableRes.CommonRoundButton_roundBtn_paddingY, 0);

        typedArray.recycle();

        // Paints are configured only by updatePaints, so a field changed without a later call to
        // it does not show.
        updatePaints();
    }

    /**
     * With the border shown, the fill paint only fills and the stroke paint draws strokeWidth in
     * strokeColor. With it hidden, the stroke paint gets width 0 and a transparent colour, so only
     * the fill is seen.
     */
    private void updatePaints() {
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(boldText);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        if (showStroke) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(backgroundColor);
        } else {
            strokePaint.setStrokeWidth(0);
            strokePaint.setColor(Color.TRANSPARENT);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            fillPaint.setColor(backgroundColor);
        }
    }

    /**
     * Used by setters whose change affects colours or style but not size, so a repaint is enough
     * and no new layout is requested.
     */
    private void refreshView() {
        updatePaints();
        invalidate();
    }

    private int getMinimumStrokeWidth() {
        return getContext().getResources().getDimensionPixelSize(Dimens.dd_dimen_1px);
    }

    /**
     * Full line height of the current text paint, from the font's top to its bottom, independent
     * of which characters the text contains.
     */
    private int getWrapContentHeight() {
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        return fmi.bottom - fmi.top;
    }

    /**
     * Width of the tight bounding box of the actual glyphs; an empty string gives 0.
     */
    private int getWrapContentWidth() {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.right - rect.left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF;
        // The border is drawn only when it is shown and the view is at least three stroke widths
        // in each direction. Otherwise the whole view is filled and no border is drawn. With width
        // 100 and stroke 2, the fill's and the stroke's right edges are both 98.
        if (showStroke && strokeWidth > 0 && measuredWidth - 2 * strokeWidth >= strokeWidth
                && measuredHeight - 2 * strokeWidth >= strokeWidth) {
            rectF = new RectF(strokeWidth, strokeWidth, measuredWidth - strokeWidth,
                    measuredHeight - strokeWidth);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);

            RectF strokeRect = new RectF(strokeWidth, strokeWidth, measuredWidth - strokeWidth,
                    measuredHeight - strokeWidth);
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
        } else {
            rectF = new RectF(0, 0, measuredWidth, measuredHeight);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);
        }

        //为了字体居中，需要如下处理
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offset from the vertical centre to the baseline. With top -30 and bottom 8, dy is 38 / 2
        // - 8 = 11, so the baseline sits 11 below centreY and the line box is centred.
        float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseLine = rectF.centerY() + dy;
        // X is the rectangle's centre because the text paint uses centred alignment.
        canvas.drawText(text, rectF.centerX(), baseLine, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only WRAP_CONTENT in the layout params picks the branch, and in that case the measure
        // spec is ignored; the view must already have layout params here.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Line height plus a fixed dd_dimen_24px margin plus paddingY above and below.
            measuredHeight = getWrapContentHeight() + getResources().getDimensionPixelSize(Dimens.dd_dimen_24px) + 2 * paddingY;
        } else {
            measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The height is added so each round end gets half a height of room. With text 100
            // wide, height 60 and paddingX 10, the width is 100 + 60 + 20 = 180, which is why
            // height is measured first.
            measuredWidth = getWrapContentWidth() + measuredHeight + 2 * paddingX;
        } else {
            measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        }
        // Recomputed on every measure, so automatic rounding follows any change in height.
        cornerRadius = calcCornerRadius(measuredHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private float calcCornerRadius(int viewHeight) {
        if (radius == -1) {//-1表示进行默认的计算处理，按钮两端是圆形的，
            // Integer division: a height of 61 gives a radius of 30.
            return viewHeight / 2;
        }
        return radius;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        refreshView();
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setPaddingX(int paddingX) {
        this.paddingX = paddingX;
        // paddingX and paddingY only enter the wrap-content size in onMeasure, so a layout pass is
        // needed rather than just a repaint.
        requestLayout();
    }

    public void setPaddingXRes(int paddingXRes) {
        setPaddingX(getResources().getDimensionPixelOffset(paddingXRes));
    }

    public void setPaddingY(int paddingY) {
        this.paddingY = paddingY;
        requestLayout();
    }

    public void setPaddingYRes(int paddingYRes) {
        setPaddingY(getResources().getDimensionPixelOffset(paddingYRes));
    }

    public void setShowStroke(boolean showStroke) {
        this.showStroke = showStroke;
        refreshView();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refreshView();
    }

    public void setStrokeColorRes(int colorRes) {
        setStrokeColor(getResources().getColor(colorRes));
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Same clamp as in the constructor, so setting 0 still leaves a border at least
        // dd_dimen_1px wide.
        if (this.strokeWidth < getMinimumStrokeWidth()) {
            this.strokeWidth = getMinimumStrokeWidth();
        }
        refreshView();
    }

    public void setStrokeWidthRes(int strokeWidthRes) {
        setStrokeWidth(getResources().getDimensionPixelSize(strokeWidthRes));
    }

    public void setText(String text) {
        this.text = text;
        if (TextUtils.isEmpty(this.text)) {
            this.text = "";
        }
        refreshView();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refreshView();
    }

    public void setTextColorRes(int textColorRes) {
        setTextColor(getResources().getColor(textColorRes));
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // reset() clears every text paint setting. Anti-aliasing is set again here, and
        // updatePaints restores size, alignment, colour and bold.
        textPaint.reset();
        textPaint.setAntiAlias(true);
        updatePaints();
        // Text size changes both line height and text width, so a wrap-content size must be
        // measured again.
        requestLayout();
        invalidate();
    }

    public void setTextSizeRes(int textSizeRes) {
        setTextSize(getResources().getDimensionPixelSize(textSizeRes));
    }
}
