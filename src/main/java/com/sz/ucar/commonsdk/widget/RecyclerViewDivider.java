/*
 * Draws a divider of fixed pixel height and colour below list items. getItemOffsets reserves that
 * height at the bottom of each item that should have a line, and onDraw paints a rectangle into
 * exactly that strip. Both ask hasLine, so the space and the drawing always agree. The Builder
 * collects the colour, the height and whether the last item gets a line.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line under each row of a vertical list, optionally not under the last one.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final boolean showLastLine;

    public RecyclerViewDivider(Builder builder) {
        paint.setColor(builder.color);
        height = builder.height;
        showLastLine = builder.showLastLine;
    }

    /**
     * Returns true for every item when showLastLine is set or there is no adapter; otherwise only
     * the last adapter position is false. Example: with 5 items, position 4 is not below 4, so it
     * gets no line.
     */
    private boolean hasLine(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return showLastLine || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // The rectangle spans the child's width and starts at its bottom edge, filling the
                // strip that getItemOffsets reserved below it.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        /**
         * The line defaults to one pixel high, and the colour stays 0, which is fully transparent,
         * until setColorRes is called.
         */
        private int height = 1;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColorRes(@ColorRes int colorRes) {
            // The resource is turned into a colour int at once through the builder's context, so
            // later calls to the builder never read the resource again.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }
    }
}
