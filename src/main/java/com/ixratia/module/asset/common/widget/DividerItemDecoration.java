/*
 * Draws a solid or dashed horizontal divider under RecyclerView items, inset by left and right
 * offsets. getItemOffsets reserves dividerHeight pixels below every item, and onDraw paints into
 * that gap for each attached child except the last one. The nested Builder collects pixel values
 * and a color, and build passes them to the private constructor. The constructor prepares the one
 * Paint that is reused for every draw.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private int leftOffset;
    private int rightOffset;
    private Paint paint;
    private boolean dashed;
    private int dashLength;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved under every item, the last one included, even though onDraw leaves the
        // last child's gap unpainted.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The loop stops at childCount - 1, so with 5 attached children, dividers go under
        // children 0 to 3 only.
        for (int i = 0, childCount = parent.getChildCount(); i < childCount - 1; i++) {
            final int position = parent.getChildLayoutPosition(parent.getChildAt(i));

            View child = parent.getChildAt(i);
            int top = child.getBottom();
            int bottom = top + dividerHeight;
            // Example: a child with left 0, right 1080 and bottom 200, offsets of 16 and 16, and
            // height 2 gives the rect from 16,200 to 1064,202.
            int left = child.getLeft() + leftOffset;
            int right = child.getRight() - rightOffset;
            c.save();
            c.drawRect(left, top, right, bottom, paint);
            c.restore();
        }
    }

    private DividerItemDecoration(int dividerHeight, int leftOffset, int rightOffset, int color, boolean dashed, int dashLength) {
        this.dividerHeight = dividerHeight;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.dashed = dashed;
        this.dashLength = dashLength;
        paint = new Paint();
        paint.setColor(color);
        // Dashed mode strokes with a width equal to dividerHeight and alternates dashLength pixels
        // on with dashLength pixels off; otherwise the paint keeps its default fill style.
        if (this.dashed) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(dividerHeight);
            paint.setPathEffect(new DashPathEffect(new float[]{this.dashLength, this.dashLength}, 0));
        }
    }

    public static class Builder {
        private int dividerHeight;
        private int leftOffset;
        private int rightOffset;
        private int color;
        private boolean dashed = false;
        private int dashLength;
        private Resources resources;

        public Builder(Context context) {
            resources = context.getResources();
            // COMPLEX_UNIT_PX returns the value unchanged, so the default height is 1 pixel and
            // the setters below only truncate, for example 2.7f becomes 2.
            dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
            leftOffset = 0;
            rightOffset = 0;
            // The default divider color is opaque black.
            color = 0xff000000;
        }

        public Builder setDividerHeight(float dividerHeight) {
            this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dividerHeight, resources.getDisplayMetrics());
            return this;
        }

        public Builder setLeftOffset(float leftOffset) {
            this.leftOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, leftOffset, resources.getDisplayMetrics());
            return this;
        }

        public Builder setRightOffset(float rightOffset) {
            this.rightOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, rightOffset, resources.getDisplayMetrics());
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(dividerHeight, leftOffset, rightOffset, color, dashed, dashLength);
        }
    }
}
