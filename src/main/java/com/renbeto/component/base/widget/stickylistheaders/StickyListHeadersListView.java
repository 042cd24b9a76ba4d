package com.renbeto.component.base.widget.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import app.storelist.adapter.DeptLeftAdapter;

/**
 * The sticky-header list of the two-column pickers: scrolling it marks, in the section column
 * beside it, the section whose rows are at the top. setFollowScroll(false) stops that until the
 * user scrolls this list again (used while it jumps to a section tapped in the column).
 */
public class StickyListHeadersListView extends se.emilsjolander.stickylistheaders.StickyListHeadersListView {

    private int[] headerPositions;
    private ListView leftList;
    private DeptLeftAdapter leftAdapter;
    private boolean followScroll = true;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    followScroll = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                markSection(firstVisibleItem);
            }
        });
    }

    /**
     * The first row of each section, in the section column's order.
     */
    public void setHeaderIDArr(int[] headerPositions) {
        this.headerPositions = headerPositions;
    }

    public void setLeftList(ListView leftList) {
        this.leftList = leftList;
    }

    public void setLeftAdapter(DeptLeftAdapter leftAdapter) {
        this.leftAdapter = leftAdapter;
    }

    public void setFollowScroll(boolean followScroll) {
        this.followScroll = followScroll;
    }

    private void markSection(int firstVisibleRow) {
        if (!followScroll || headerPositions == null || leftAdapter == null) {
            return;
        }
        int section = -1;
        for (int i = 0; i < headerPositions.length; i++) {
            if (headerPositions[i] <= firstVisibleRow) {
                section = i;
            }
        }
        if (section < 0) {
            return;
        }
        leftAdapter.setSelectedPosition(section);
        leftAdapter.notifyDataSetChanged();
        if (leftList != null) {
            leftList.smoothScrollToPosition(section);
        }
    }
}
