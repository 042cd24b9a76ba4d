/*
 * An EditText that draws a character counter, the current length and optionally "/limit" plus a
 * unit, in a strip reserved at the bottom of its padding. The limit becomes a length InputFilter,
 * and each edit rebuilds the counter string through the TextWatcher callbacks. onDraw paints the
 * number and the suffix separately so they can use different colors. When the content is taller
 * than the space for text, touches stop the parent from intercepting, so the text can scroll
 * inside a scrolling container. initAttributes must run in every constructor, because it creates
 * the paint and reserves the padding.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.DrawableIds;
import com.sz.ucar.commonsdk.widget.StyleableRes;
import app.log.AppLogger;
import app.ui.util.UiUtils;

public class CounterEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    private int counterColor;
    private int counterHlColor;
    /**
     * Full counter string; the counterNumber prefix is drawn in the highlight color, and the rest
     * in counterColor.
     */
    private CharSequence counterText = "0";
    private int limit;
    private Paint paint;
    /**
     * Bottom padding including the counter strip; isTextOverflowing uses it instead of re-reading
     * getPaddingBottom().
     */
    private int paddingBottom;
    private String counterNumber = "0";
    Rect textBounds = new Rect();

    private CharSequence counterUnit;

    public CounterEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public CounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public CounterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public void setCounterColor(int counterColor) {
        this.counterColor = counterColor;
        updateCounterText();
        invalidate();
    }

    public void setCounterHlColor(int counterHlColor) {
        this.counterHlColor = counterHlColor;
        updateCounterText();
        invalidate();
    }

    public void setCounterUnit(CharSequence counterUnit) {
        this.counterUnit = counterUnit;
        updateCounterText();
        invalidate();
    }



    public void setLimit(int limit) {
        this.limit = limit;
        // setFilters replaces the whole array, so filters added earlier through addFilters are
        // dropped; -1 leaves no filters at all.
        setFilters(limit != -1 ? new InputFilter[] {new InputFilter.LengthFilter(limit)} : new InputFilter[0]);
        updateCounterText();
        invalidate();
    }

    public void addFilters(InputFilter... filters){
        if (getFilters()!=null){
            // One existing filter plus two new ones give an array of three, with the existing
            // filters first.
            InputFilter[] newFilters = new InputFilter[getFilters().length+filters.length];
            System.arraycopy(getFilters(), 0, newFilters, 0, getFilters().length);
            System.arraycopy(filters, 0, newFilters, getFilters().length, filters.length);
            setFilters(newFilters);
        } else {
            setFilters(filters);
        }
    }


    private boolean isTextOverflowing() {
        int extraPadding = getContext().getResources().getDimensionPixelSize(Dimens.dd_dimen_5px);
        int editPaddingTop = this.getPaddingTop();
        int editPaddingBottom = this.paddingBottom;
        // Height 200, top padding 10 and a stored bottom padding of 40 leave 150; five lines of 40
        // make 200 of content, 50 over the space, which is overflow if dd_dimen_5px resolves to
        // fewer pixels.
        int editHeight = this.getHeight() - editPaddingTop - editPaddingBottom;
        int lineHeight = this.getLineHeight();
        int content = this.getLineCount() * lineHeight;
        return (content - editHeight) > extraPadding;
    }

    private void updateCounterText() {
        counterNumber = String.valueOf(this.getText().length());

        if (limit != -1) {
            StringBuffer sb = new StringBuffer();
            // Length 12, limit 100 and an empty unit give "12/100"; the unit is appended as is.
            sb.append(counterNumber).append("/")
                .append(limit).append(counterUnit);
            counterText = sb;
        } else {
            counterText = "" + counterNumber;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCounterText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int restoreCount = canvas.save();
        // Shifts by the scroll offset so the counter stays at the bottom of the visible area while
        // the text scrolls.
        canvas.translate(0, getScrollY());

        // getPaddingBottom() here includes the reserved strip, so the baseline falls one ascent
        // below the strip's top edge.
        float textY = getHeight() - getPaddingBottom() + -paint.ascent();
        paint.setColor(getText().length() == 0? counterColor: counterHlColor);
        // The number is right-aligned against the width of the whole string, which puts it where
        // the full counter would start; for "12/100", "12" is drawn at right edge minus
        // width("12/100").
        paint.getTextBounds(counterText.toString(), 0, counterText.length(), textBounds);
        canvas.drawText(counterText, 0, counterNumber.length(),
                getWidth() - getPaddingRight() - textBounds.width(), textY, paint);
        paint.setColor(counterColor);
        // The suffix, for example "/100", is right-aligned by its own width, so it ends at the
        // right padding edge just after the number.
        paint.getTextBounds(counterText.toString(), counterNumber.length(), counterText.length(), textBounds);
        canvas.drawText(counterText, counterNumber.length(), counterText.length(),
                getWidth() - getPaddingRight() - textBounds.width(), textY, paint);

        canvas.restoreToCount(restoreCount);
    }

    public boolean hasAttribute(AttributeSet attrs, String attributeName) {
        boolean has = false;
        // Exact match on the name the AttributeSet reports; used to detect a background attribute
        // given in XML.
        for (int j = 0; j < attrs.getAttributeCount(); j++) {
            String name = attrs.getAttributeName(j);
            if (name.equals(attributeName)) {
                has = true;
                break;
            }
        }
        return has;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only logs; a later outside setOnFocusChangeListener call replaces this listener.
        AppLogger.logVerbose("CounterEditText onFocusChange:" + hasFocus + "\t" + view.getClass().getName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keep the parent from intercepting the gesture while the text needs scrolling
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTextOverflowing()) {
                // Checked on both down and move, because the content can grow during a gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (isTextOverflowing()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onTouchEvent(event);
    }

    private void initAttributes(AttributeSet attrs) {
        // Without attrs the styled defaults apply: counterColor color_999999, highlight
        // color_333333, size 14dp, no unit and limit -1.
        TypedArray a = attrs == null
                ? getContext().obtainStyledAttributes(null, StyleableRes.CounterEditText)
                : getResources().obtainAttributes(attrs, StyleableRes.CounterEditText);
        counterColor = a.getColor(StyleableRes.CounterEditText_counterColor,
                getResources().getColor(Colors.color_999999));
        counterHlColor = a.getColor(StyleableRes.CounterEditText_counterHlColor,
                getResources().getColor(Colors.color_333333));
        counterUnit = a.getString(StyleableRes.CounterEditText_counterUnit);
        counterUnit = counterUnit == null ? "" : counterUnit;
        int counterSize = (int) a.getDimension(StyleableRes.CounterEditText_counterSize,
                UiUtils.dpToPx(getContext(), 14f));
        limit = a.getInt(StyleableRes.CounterEditText_counterLimit, -1);
        // -1 means no limit
        if (limit != -1) {
            // Added through addFilters rather than setLimit, so filters already set from XML are
            // kept.
            addFilters(new InputFilter.LengthFilter(limit));
        }
        a.recycle();

        setGravity(Gravity.START);

        paint = new Paint();
        paint.setColor(counterColor);
        paint.setTextSize(counterSize);
        paint.setAntiAlias(true);
        // The default background is applied only when XML did not set one.
        if(attrs == null || !hasAttribute(attrs, "background")){
            setBackgroundResource(DrawableIds.asset_common_counter_edit_text_bg);
        }
        updateCounterText();

        // Adds one counter text height (descent minus ascent) below the text; the counter lives
        // only in this padding, so a later setPadding that leaves it out also removes its space.
        paddingBottom = (int) (getPaddingBottom() + (paint.descent() - paint.ascent()));
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), paddingBottom);
        this.addTextChangedListener(this);
        this.setOnFocusChangeListener(this);
    }

}
