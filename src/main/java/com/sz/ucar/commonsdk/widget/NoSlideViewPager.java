/*
 * Blocks the user's swipe by refusing every touch event while scanScroll is false. When scanScroll
 * is true, both touch methods fall through to the normal ViewPager handling.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe between pages is off until setScanScroll(true); pages still change
 * through setCurrentItem.
 */
public class NoSlideViewPager extends ViewPager {

    private boolean scanScroll = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while scanning is off super is never called: ViewPager never
        // starts tracking the drag, and children keep getting their touches.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
