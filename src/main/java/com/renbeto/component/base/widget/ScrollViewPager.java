/*
 * A ViewPager under its own name: both constructors only pass their arguments on, so it pages and
 * scrolls as ViewPager does.
 */
package com.renbeto.component.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the workbench's group tabs.
 */
public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
