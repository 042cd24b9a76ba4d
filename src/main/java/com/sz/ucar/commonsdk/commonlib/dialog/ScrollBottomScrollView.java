/*
 * Scroll view with a height cap taken from a dimension resource, which tells its listener on each
 * scroll change whether the bottom of the content has been reached. A position within 5 pixels of
 * the end counts as the bottom.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * @description: 可以监听滚动至底部的Scrollview
 */

public class ScrollBottomScrollView extends ScrollView {

    /**
     * Counts consecutive scroll events at the bottom; it is reset to 0 when the view leaves the
     * bottom or after true is reported.
     */
    private int bottomHitCount;

    public interface OnScrollBottomListener {
        /**
         * 滚动到了底部
         */
        void onBottomReached(boolean bottomReached);
    }

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    private OnScrollBottomListener listener;

    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // AT_MOST lets shorter content measure smaller than dd_dimen_450px; if the lookup
            // fails, the parent's spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_450px),
                    MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 距离底部不超过 5 认为到达底部了
        View contentView = getChildAt(0);
        int padding = 5;

        // For example, height 400, scrollY 595 and content height 1000 give 400+595+5 = 1000,
        // which counts as the bottom. This assumes the view already holds its content child.
        if (getHeight() + getScrollY() + padding >= contentView.getMeasuredHeight()) {
            bottomHitCount += 1;
            // With a listener set, the count resets as soon as it reaches 1, so each event at the
            // bottom reports true. false is reported for counts above 1 and whenever the view is
            // away from the bottom.
            if (bottomHitCount == 1) {
                if (null != listener) {
                    bottomHitCount = 0;
                    listener.onBottomReached(true);
                }
            } else {
                if (null != listener) {
                    listener.onBottomReached(false);
                }
            }
        } else {
            bottomHitCount = 0;
            if (null != listener) {
                listener.onBottomReached(false);
            }
        }
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
