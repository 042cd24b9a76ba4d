/*
 * Shows one key and one value in two TextViews inflated from a layout into this RelativeLayout.
 * Line limits are stored first with setMaxLines and then applied by bind. For each side, bind
 * fills text, colour, pixel text size, left margin and, for the value, a click listener. Zero or
 * negative style arguments fall back to resource defaults, and an empty key or value leaves that
 * side's view untouched.
 */
package com.renbeto.component.base.widget.keyvalueview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.strings2.ResourceIds;

public class KeyValuePairChildView extends RelativeLayout {
    /**
     * Zero, the initial value, means the layout's own line limit is kept.
     */
    private int maxKeyLines;
    private int maxValueLines;

    public KeyValuePairChildView(Context context) {
        super(context);
        initView(context);
    }

    public KeyValuePairChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KeyValuePairChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with `this` as parent and attaches right away, so the key and value views exist
        // as soon as a constructor returns.
        LayoutInflater.from(getContext()).inflate(Layout.base_layout_key_value_item, this, true);
    }

    public TextView getKeyView() {
        // Looks the view up again on each call; nothing is cached.
        return (TextView) findViewById(ResourceIds.key_tv);
    }

    public TextView getValueView() {
        return (TextView) findViewById(ResourceIds.value_tv);
    }

    public void setMaxLines(int maxKeyLines, int maxValueLines) {
        this.maxKeyLines = maxKeyLines;
        this.maxValueLines = maxValueLines;
    }

    /**
     * 填充值
     *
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
    public void bind(String key, int keyTextColor, int keyTextSize, int keyMarginLeft,
                     String value, int valueTextColor, int valueTextSize, int valueMarginLeft,
                     OnClickListener valueOnClickListener) {
        // A null or empty key skips all key styling, so that view keeps its inflated text and
        // appearance.
        if (!TextUtils.isEmpty(key)) {
            TextView keyTv = (TextView) findViewById(ResourceIds.key_tv);
            if (maxKeyLines > 0) {
                keyTv.setMaxLines(maxKeyLines);
            }
            keyTv.setText(key);
            // 0 means no color was set; opaque ARGB colors are negative
            if (keyTextColor == 0) {
                keyTextColor = getContext().getResources().getColor(ColorResources.color_666666);
            }
            keyTv.setTextColor(keyTextColor);
            // The size is in pixels. Zero or less uses the default dimension.
            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize <= 0 ? getContext().getResources().getDimensionPixelSize(Dimens.dd_dimen_28px) : keyTextSize);
            // Only a positive value replaces the left margin; the other three margins are copied
            // over unchanged.
            if (keyMarginLeft > 0) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) keyTv.getLayoutParams();
                layoutParams.setMargins(
                        keyMarginLeft,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                );
                keyTv.setLayoutParams(layoutParams);
            }
            // This default is set inside the key branch, so the value's default left margin is
            // applied only when a key is also present. With an empty key and a margin of 0, the
            // value's margin is left as inflated.
            if (valueMarginLeft <= 0) {
                valueMarginLeft = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_210px);
            }
            // Caps the key's width to the gap before the value column, minus a spacing dimension.
            // With a value margin of 210 pixels, a key margin of 30 and a 20-pixel spacing, the
            // key wraps at 160 pixels.
            keyTv.setMaxWidth(valueMarginLeft - keyMarginLeft - getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px));
        }
        // A null or empty value skips all value styling and keeps any previous listener.
        if (!TextUtils.isEmpty(value)) {
            TextView valueTv = (TextView) findViewById(ResourceIds.value_tv);
            if (maxValueLines > 0) {
                valueTv.setMaxLines(maxValueLines);
            }
            valueTv.setText(value);
            if (valueTextColor == 0) {
                valueTextColor = getContext().getResources().getColor(ColorResources.color_333333);
            }
            valueTv.setTextColor(valueTextColor);
            valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize <= 0 ? getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_28px) : valueTextSize);
            // When a key was bound this is at least the default, so the value column always starts
            // at a set offset.
            if (valueMarginLeft > 0) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) valueTv.getLayoutParams();
                layoutParams.setMargins(
                        valueMarginLeft,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                );
                valueTv.setLayoutParams(layoutParams);
            }
            // A null listener does not clear one that was set earlier.
            if(valueOnClickListener != null) {
                valueTv.setOnClickListener(valueOnClickListener);
            }
        }
    }


}
