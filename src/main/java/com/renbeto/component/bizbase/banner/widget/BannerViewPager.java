/*
 * A ViewPager that settles touch conflicts with scrolling parents by the direction of the drag: it
 * keeps horizontal drags and hands vertical ones back to the parent.
 */
package com.renbeto.component.bizbase.banner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @类描述 轮播图(阻止父控件和孩子同时响应事件)
 */

public class BannerViewPager extends ViewPager {

    /**
     * Raw screen coordinates of the previous touch point in the current gesture; they stay -1
     * until the first DOWN.
     */
    int lastX = -1;
    int lastY = -1;

    public BannerViewPager(Context context) {

        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            // Claiming the gesture at DOWN stops the parent from intercepting before the first
            // MOVE shows its direction.
            case MotionEvent.ACTION_DOWN: {
                //禁止父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaX = 0;
                int deltaY = 0;
                // lastX and lastY are set on DOWN and updated on MOVE, so each move is
                // measured from the previous point of the same gesture.
                deltaX += Math.abs(x - lastX);
                deltaY += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                //判断用户是左右滑动还是上下滑动
                if (deltaX < deltaY) {
                    getParent().requestDisallowInterceptTouchEvent(false);//父控件自己处理滑动事件
                    return false;
                } else {//左右滑动事件冲突的处理
                    getParent().requestDisallowInterceptTouchEvent(true);//禁止父控件的拦截事件
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
