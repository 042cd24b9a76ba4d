/*
 * Caps a linear layout's height at the display height minus a fixed dimension offset, using its
 * first child's measured height when that is smaller. Each constructor computes the cap from the
 * hosting Activity, and onMeasure writes the capped height into the layout params before the
 * normal measure runs.
 */
package com.ixratia.module.asset.common.widget.filterview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.res.anim.Dimens;

public class FilterHeightLimitationLayout extends LinearLayout {

    /**
     * Pixel cap; it stays 0 when no Activity is found in the context chain, and onMeasure then
     * sets the height to 0.
     */
    private int maxHeight;

    public FilterHeightLimitationLayout(Context context) {
        super(context);
        initMaxHeight(context);
    }

    private void initMaxHeight(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            // Example: a 2000-pixel display and a 500-pixel offset give a maxHeight of 1500.
            maxHeight = metrics.heightPixels - context.getResources().getDimensionPixelOffset(Dimens.dd_dimen_430px);
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; returns null for a null
     * context or for a base context that is neither.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            return findActivity(wrapper.getBaseContext());
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one child and a RelativeLayout parent because of the cast; the child is
        // measured with the incoming specs and the smaller of its height and maxHeight goes into
        // the params, which take effect when the parent next lays this view out. Example: a child
        // of 1800 with maxHeight 1500 gives 1500.
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

        layoutParams.height = Math.min(child.getMeasuredHeight(), maxHeight);

        setLayoutParams(layoutParams);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public FilterHeightLimitationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMaxHeight(context);
    }

    public FilterHeightLimitationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMaxHeight(context);
    }

    public FilterHeightLimitationLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMaxHeight(context);
    }
}
