/*
 * Base for the forms FilterBottomDialog shows: a linear layout whose subclasses clear input in
 * reset(), build the submitted value in getData() and display a given value in setData().
 */
package com.ixratia.module.asset.common.widget.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 筛选内容基类。
 */
public abstract class FilterContentBaseLayout<T> extends LinearLayout {

    public FilterContentBaseLayout(Context context) {
        super(context);
    }

    public FilterContentBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FilterContentBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void reset();

    public abstract T getData();

    public abstract void setData(T data);
}
