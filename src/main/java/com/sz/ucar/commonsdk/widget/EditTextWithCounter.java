/*
 * Adds a live character counter to an editable text field and paints it into extra space reserved
 * below the text. initAttributes runs once from every constructor. It reads the colors, unit, size
 * and limit, installs a length filter when a limit exists, enlarges the bottom padding and
 * registers the view as its own TextWatcher. Each text change rebuilds the counter string in
 * afterTextChanged, and onDraw paints the counter's number part and suffix part separately. The
 * public setters change one setting, rebuild the string and invalidate so the counter redraws.
 */
package com.sz.ucar.commonsdk.widget;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.renbeto.component.base.utils.DensityUtils;
import com.valtano.flyco.tablayout.ColorResources;

/**
 * 带字数计数的EditText
 */
public class EditTextWithCounter extends AppCompatEditText implements TextWatcher {

    /**
     * Used only to draw the counter; its text size also sets how much bottom padding is added.
     */
    private Paint paint;
    private int counterColor;
    private int counterHlColor;
    /**
     * Maximum length, or -1 for no limit; when not -1 it is both the length filter and the
     * "/limit" suffix.
     */
    private int limit;
    private CharSequence counterUnit;

    /**
     * Scratch rectangle reused by onDraw to measure each part of the counter.
     */
    Rect textBounds = new Rect();
    /**
     * Full counter string, e.g. "5/100字"; counterValue holds just its leading number so onDraw can
     * color the two parts differently.
     */
    private CharSequence counterText = "0";
    private String counterValue = "0";

    private void initAttributes(AttributeSet attrs) {
        // With no XML attributes, obtainStyledAttributes(null, ...) still returns an array, so
        // every getter below falls back to its default.
        TypedArray typedArray = attrs == null
                ? getContext().obtainStyledAttributes(null, StyleableRes.EditTextWithCounter)
                : getResources().obtainAttributes(attrs, StyleableRes.EditTextWithCounter);
        counterColor = typedArray.getColor(StyleableRes.EditTextWithCounter_counterColor,getResources().getColor(ColorResources.color_999999));
        counterHlColor = typedArray.getColor(StyleableRes.EditTextWithCounter_counterHlColor,getResources().getColor(ColorResources.color_333333));
        counterUnit = typedArray.getString(StyleableRes.EditTextWithCounter_counterUnit);
        if(counterUnit == null) {
            counterUnit = "";
        }
        int textSize = (int)typedArray.getDimension(StyleableRes.EditTextWithCounter_counterSize, DensityUtils.dpToPx(getContext(), 14.0F));
        limit = typedArray.getInt(StyleableRes.EditTextWithCounter_counterLimit, -1);
        // -1 表示不限制长度，此时不添加长度过滤器
        if (limit != -1) {
            // Appended rather than set, so filters already declared in XML are kept alongside the
            // length limit.
            appendFilters( new InputFilter.LengthFilter(limit));
        }

        typedArray.recycle();

        setGravity(Gravity.START);

        paint = new Paint();
        paint.setColor(counterColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        // Applies the default background only when the layout did not give one, so an XML
        // background wins.
        if(attrs == null || !hasAttribute(attrs, "background")) {
            setBackgroundResource(DrawableIds.sdk_widget_edit_text_bg);
        }

        updateCounterText();

        // Must follow the paint setup: the bottom padding grows by one line of counter text
        // (descent minus ascent), which is the band onDraw paints into.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                (int)(getPaddingBottom() + (paint.descent() - paint.ascent())));

        // Registered last so that afterTextChanged keeps the counter in step with later edits.
        addTextChangedListener(this);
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

        int saveCount = canvas.save();    //保存画布
        // Shifting by the scroll offset keeps the counter fixed at the bottom of the visible area
        // while long text scrolls.
        canvas.translate(0, getScrollY());//这个处理主要是能滚动当输入很多文字的时候
        // The baseline sits one ascent below the top of the bottom padding, so the counter's top
        // lines up with the end of the text area.
        float y =  getHeight() - getPaddingBottom() + (-paint.ascent());

        paint.setColor(getText().length() == 0 ? counterColor : counterHlColor);
        // Measures the whole string, so the number starts where the full counter would start if it
        // were right-aligned; e.g. "12/100" of width W puts "12" at right edge minus W.
        paint.getTextBounds(counterText.toString(),0,counterText.length(),textBounds);
        canvas.drawText(counterText, 0, counterValue.length(), getWidth() - getPaddingRight() - textBounds.width(), y, paint);

        paint.setColor(counterColor);
        // Measures only the suffix, such as "/100", and right-aligns it at the same edge so it
        // follows the number.
        paint.getTextBounds(counterText.toString(),counterValue.length(),counterText.length(),textBounds);
        canvas.drawText(counterText, counterValue.length(), counterText.length(), getWidth() - getPaddingRight() - textBounds.width(), y, paint);

        // Restores the translation so later drawing is not shifted by the scroll offset.
        canvas.restoreToCount(saveCount);
    }

    //设置默认的文字颜色
    public void setCounterColor(int counterColor) {
        // The paint color is reset from this field in each onDraw, so invalidate is enough to
        // apply it.
        this.counterColor = counterColor;
        updateCounterText();
        invalidate();
    }

    //当有文字输入时的实时颜色
    public void setCounterHlColor(int counterHlColor) {
        this.counterHlColor = counterHlColor;
        updateCounterText();
        invalidate();
    }

    private void updateCounterText(){
        // Builds the string from the current text length; e.g. with 5 characters, limit 100 and
        // unit "字" the result is "5/100字", and with limit -1 it is just "5" with no unit.
        counterValue = String.valueOf(getText().length());
        if(limit != -1) {
            counterText = new StringBuffer().append(counterValue).append("/").append(limit).append(counterUnit);
        }else{
            counterText = counterValue + "";
        }
    }

    public void setCounterUnit(CharSequence counterUnit) {
        this.counterUnit = counterUnit;
        updateCounterText();
        invalidate();
    }

    /**
     * Replaces every existing filter, including ones from XML, with one length filter (none for -1,
     * no limit).
     */
    public void setLimit(int limit) {
        this.limit = limit;
        setFilters(limit != -1 ? new InputFilter[]{ new InputFilter.LengthFilter(limit) } : new InputFilter[0]);

        // Rebuilds the string so the "/limit" suffix shows the new value before the redraw.
        updateCounterText();
        invalidate();
    }

    //##------------------------------------- init
    public EditTextWithCounter(Context context) {
        super(context);
        initAttributes(null);
    }

    public EditTextWithCounter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EditTextWithCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    //##------------------------------------- utils

    //判断是否有设置某个属性值
    public boolean hasAttribute(AttributeSet attrs, String key){
        // Compares each attribute name to key exactly and returns true at the first match; an
        // empty set returns false, and attrs must not be null.
        for(int i=0; i<attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if(attrName.equals(key))
                return true;
        }
        return false;
    }

    public void appendFilters(InputFilter... inputFilter){
        // When filters exist, copies them first and the new ones after, so the new filters run
        // last.
        if (getFilters() != null) {
            InputFilter[] newInputFilters = new InputFilter[getFilters().length + inputFilter.length];
            System.arraycopy(getFilters(), 0, newInputFilters, 0, getFilters().length);
            System.arraycopy(inputFilter, 0, newInputFilters, getFilters().length, inputFilter.length);
            setFilters(newInputFilters);
        } else {
            setFilters(inputFilter);
        }
    }

}
