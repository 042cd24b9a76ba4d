/*
 * Gives each cell of a GridLayoutManager grid offsets so that every column ends up the same width
 * while the gaps between columns stay equal. getItemOffsets treats every item as taking one span,
 * takes the column as adapter position modulo span count, and splits the horizontal gap between
 * neighbouring cells in fractions of spanCount. The Builder collects the two spacings and the edge
 * flag, and build() fixes them in the immutable decoration.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid; with includeEdge the outer border gets the gap too.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    private GridItemDecoration(Builder builder) {
        this.horizontalSpacing = builder.horizontalSpacing;
        this.verticalSpacing = builder.verticalSpacing;
        this.includeEdge = builder.includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives a negative value for a view no longer bound to the
        // adapter; such views, and grids under any other layout manager, get no offsets at all.
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spacing 12 and 3 spans: column 0 gets left 12 and right 4, column 1
            // gets 8 and 8, column 2 gets 4 and 12. Every cell loses 16, and each inner gap is 4+8
            // or 8+4, which is 12; integer division can round these by a pixel.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a top gap, while every cell gets a bottom gap, which gives
            // the gaps between rows and the one under the last row.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example with spacing 12 and 3 spans: column 0 gets left 0 and right 8, column 1 gets
            // 4 and 4, column 2 gets 8 and 0. Every cell loses 8, the inner gaps are 12, and the
            // outer edges get nothing.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Rows after the first get a top gap and no cell gets a bottom gap, so the grid has no
            // vertical space at its outer edges.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    public static class Builder {
        private int horizontalSpacing;
        private int verticalSpacing;
        private boolean includeEdge;

        public Builder(Context context) {
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
