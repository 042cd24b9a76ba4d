/*
 * ViewPager whose height follows the page registered for the current position. onMeasure measures
 * that page with an unbounded height and then forces the pager to exactly that height.
 * setCurrentPage records the new position and pushes the last measured height into the layout
 * params, which triggers a fresh measure for the new page.
 */
package com.renbeto.component.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends NoSlideViewPager {
    private int currentPosition;
    private int measuredHeight = 0;
    /**
     * The size checks treat keys as 0..size-1, so pages must be registered under contiguous
     * positions.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    /**
     * Only the height is updated here; the shown page is not changed. With 3 pages registered,
     * setCurrentPage(3) fails the size check, so the params keep their previous height.
     */
    public void setCurrentPage(int position) {
        currentPosition = position;
        if (pageViews.size() > currentPosition) {
            // This cast requires the pager's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, measuredHeight);
            } else {
                params.height = measuredHeight;
            }
            setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View child = pageViews.get(currentPosition);
            // An UNSPECIFIED height spec lets the page report its full content height. For
            // example, a page whose content is 320 px tall makes the pager exactly 320 px,
            // whatever height the parent offered.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = child.getMeasuredHeight();
        }
        // When no page is registered for the position, the previous height is reused; it starts at
        // 0 before any page is measured.
        int exactHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, exactHeightMeasureSpec);
    }
}
