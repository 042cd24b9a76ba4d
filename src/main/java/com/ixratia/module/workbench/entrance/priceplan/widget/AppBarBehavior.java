/*
 * Caps how far an AppBarLayout inside a CoordinatorLayout can collapse, so the bar scrolls away
 * only enough to bring the end of the content list into view, minus a margin. On each layout pass
 * it recomputes the limit from the bar's scroll range, the list's measured height and the parent's
 * height. Every offset the base behavior then applies is clamped to that limit.
 */
package com.ixratia.module.workbench.entrance.priceplan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.anim.Dimens;
import app.resources3.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

/**
 * <pre>
 *     desc   : AppBarLayout 行为重写
 * </pre>
 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    private int offsetLimit = 0;
    private View contentView;
    private int extraOffset = 0;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The margin is read only when the behavior is inflated from XML; the no-argument
        // constructor leaves it at 0.
        extraOffset = context.getResources().getDimensionPixelSize(Dimens.dd_dimen_20px);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // 限制滚动距离
        if (offsetLimit <= Math.abs(offset)) {
            offset = -offsetLimit;
        }
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // The limit is refreshed before the base layout runs, so offsets applied during layout use
        // current measurements.
        updateOffsetLimit(parent, child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    private void updateOffsetLimit(CoordinatorLayout parent, AppBarLayout child) {
        contentView = parent.findViewById(ViewIds.contentList);
        int totalScrollRange = child.getTotalScrollRange();//AppBarLayout 的可滚动范围
        int parentHeight = parent.getMeasuredHeight();//协调布局的高度
        int contentHeight = contentView.getMeasuredHeight();//列表内容的高度
        // For example, a range of 200, list 1500, parent 1600 and margin 20 gives 80. Lists
        // shorter than the parent go negative and clamp to 0, leaving the bar expanded.
        offsetLimit = totalScrollRange + contentHeight - parentHeight - extraOffset;
        if (offsetLimit < 0) {
            offsetLimit = 0;
        }
    }
}
