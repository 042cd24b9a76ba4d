/*
 * Stacks key/value rows vertically, one KeyValuePairChildView per row, using styles read from XML
 * attributes. Attributes left unset read as 0, which each child treats as "use its default".
 * setData rebuilds all rows from a LinkedHashMap in its iteration order. String keys are shown as
 * text, Integer keys are loaded as string resource ids, and entries with other key types are
 * skipped.
 */
package com.renbeto.component.base.widget.keyvalueview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sz.ucar.commonsdk.widget.StyleableRes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * @description: 展示键值对
 */

public class KeyValuePairView extends LinearLayout {
    /**
     * Top margin given to every row, including the first.
     */
    private int interval;
    private int keyTextColor;
    private int keyTextSize;
    private int keyMarginLeft;
    private int keyMaxLines;
    private int valueTextColor;
    private int valueTextSize;
    private int valueMarginLeft;
    private int valueMaxLines;

    /**
     * Reads no attributes, so every style field stays 0 and rows use the child's defaults.
     */
    public KeyValuePairView(Context context) {
        super(context);
        setVertical(context);
    }

    private void setVertical(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(LinkedHashMap detail) {
        // Clears the old rows first, so calling this again replaces the list instead of adding to
        // it.
        removeAllViews();
        for (Map.Entry entry : (Set<Map.Entry>) detail.entrySet()) {
            if (entry.getKey() instanceof String) {
                // Values are cast to String, so a non-String value throws ClassCastException,
                // while a null value gives a row with no value styling.
                addRow((String) entry.getKey(), (String) entry.getValue());
            } else if (entry.getKey() instanceof Integer) {
                addRowFromResource((Integer) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // Reads only this view's own attributes, with no default style. Each field must be read
        // before the array is recycled below.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KeyValuePairView);
        interval = a.getDimensionPixelOffset(StyleableRes.KeyValuePairView_interval, 0);

        keyTextColor = a.getColor(StyleableRes.KeyValuePairView_key_textColor, 0);
        keyTextSize = a.getDimensionPixelOffset(StyleableRes.KeyValuePairView_key_textSize, 0);
        keyMarginLeft = a.getDimensionPixelOffset(StyleableRes.KeyValuePairView_key_marginLeft, 0);
        keyMaxLines = a.getInteger(StyleableRes.KeyValuePairView_key_maxLines, 0);

        valueTextColor = a.getColor(StyleableRes.KeyValuePairView_value_textColor, 0);
        valueTextSize = a.getDimensionPixelOffset(StyleableRes.KeyValuePairView_value_textSize, 0);
        valueMarginLeft = a.getDimensionPixelOffset(StyleableRes.KeyValuePairView_value_marginLeft, 0);
        valueMaxLines = a.getInteger(StyleableRes.KeyValuePairView_value_maxLines, 0);

        setVertical(context);

        // Returns the TypedArray to the framework. It must not be read after this point.
        a.recycle();
    }

    public KeyValuePairView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public KeyValuePairView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * 添加一行，从资源文件里取
     *
     * @param keyResId
     * @param value
     */
    public void addRowFromResource(Integer keyResId, String value) {
        // Throws if the id does not match a string resource; a null Integer fails when it is
        // unboxed.
        String key = getContext().getResources().getString(keyResId);
        addRowWithStyle(key, keyTextColor, keyTextSize, keyMarginLeft,
                value, valueTextColor, valueTextSize, valueMarginLeft, null);
    }

    /**
     * 添加一行
     *
     * @param key
     * @param value
     */
    public void addRow(String key, String value) {
        // Uses the styles read from XML and sets no click listener on the value.
        addRowWithStyle(key, keyTextColor, keyTextSize, keyMarginLeft,
                value, valueTextColor, valueTextSize, valueMarginLeft, null);
    }

    /**
     * @param key               键
     * @param keyTextColor      键的颜色
     * @param keyTextSize       键的字体大小
     * @param keyMarginLeft     键的左边距
     * @param value             值
     * @param valueTextColor    值的颜色
     * @param valueTextSize     值的字体大小
     * @param valueMarginLeft   左边值的右边界
     * @param valueOnClickListener 值的点击事件
     */
    public void addRowWithStyle(String key, int keyTextColor, int keyTextSize, int keyMarginLeft,
                                String value, int valueTextColor, int valueTextSize, int valueMarginLeft,
                                OnClickListener valueOnClickListener) {
        // Creates a new child for each call. Line limits are set before bind because bind is where
        // they are applied.
        KeyValuePairChildView keyValuePairChildView = new KeyValuePairChildView(getContext());
        keyValuePairChildView.setMaxLines(keyMaxLines, valueMaxLines);
        keyValuePairChildView.bind(key, keyTextColor, keyTextSize, keyMarginLeft,
                value, valueTextColor, valueTextSize, valueMarginLeft,valueOnClickListener);
        // Rows fill the width and wrap their content's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Only the top margin is set, so the interval appears above each row, including the first,
        // and not below the last.
        layoutParams.setMargins(0, interval, 0, 0);
        keyValuePairChildView.setLayoutParams(layoutParams);
        addView(keyValuePairChildView);
    }
}
