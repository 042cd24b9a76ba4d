/*
 * List row that stacks an optional header above the item view, or keeps a top strip for a divider
 * drawable when there is no header. setContents installs the children. onMeasure sums their
 * heights at the row's width. onLayout places them and records in headerHeight where the item
 * starts, and dispatchDraw paints the divider into that strip after the children.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class WrapperView extends ViewGroup {

    View item;
    public View header;

    int headerHeight;

    Drawable divider;
    int dividerHeight;

    WrapperView(Context context) {
        super(context);
    }

    public boolean hasHeader() {
        return header != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The divider is drawn only in rows without a header; before Honeycomb, the canvas is
        // clipped to the divider strip first.
        if (header == null && divider != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                canvas.clipRect(0, 0, getWidth(), dividerHeight);
            }
            divider.draw(canvas);
        }
    }

    public View getHeader() {
        return header;
    }

    public View getItem() {
        return item;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int height = getHeight();
        // headerHeight ends as the item's top offset: the measured header height, else
        // dividerHeight, else 0.
        if (header != null) {
            int headerHeight = header.getMeasuredHeight();
            header.layout(0, 0, width, headerHeight);
            this.headerHeight = headerHeight;
            item.layout(0, headerHeight, width, height);
        } else if (divider != null) {
            divider.setBounds(0, 0, width, dividerHeight);
            this.headerHeight = this.dividerHeight;
            item.layout(0, this.dividerHeight, width, height);
        } else {
            this.headerHeight = 0;
            item.layout(0, 0, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int h = 0;
        if (header != null) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A positive layout height is measured exactly; any other value is measured
            // unspecified, so the child picks its own height.
            if (lp != null && lp.height > 0) {
                int headerHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec
                        .EXACTLY);
                header.measure(widthSpec, headerHeightSpec);
            } else {
                header.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            h += header.getMeasuredHeight();
        } else if (divider != null) {
            h += dividerHeight;
        }

        ViewGroup.LayoutParams itemLp = item.getLayoutParams();
        if (itemLp != null && itemLp.height > 0) {
            int itemHeightSpec = MeasureSpec.makeMeasureSpec(itemLp.height, MeasureSpec.EXACTLY);
            item.measure(widthSpec, itemHeightSpec);
        } else {
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // Example: a header with layout height 48 and an item measuring 100 give a row 148 tall;
        // with no header and a divider of 2, the row is 102.
        h += item.getMeasuredHeight();

        setMeasuredDimension(w, h);
    }

    void setContents(View item, View header, Drawable divider, int dividerHeight) {
        if (item == null) {
            throw new NullPointerException("List view item must not be null.");
        }

        // replace item
        if (this.item != item) {
            removeView(this.item);
            this.item = item;
            ViewParent parent = this.item.getParent();
            if (parent != null && parent != this && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.item);
            }
            this.addView(this.item);
        }

        if (this.header != header) {
            if (this.header != null) {
                this.removeView(this.header);
            }
            this.header = header;
            if (this.header != null) {
                this.addView(this.header);
            }
        }

        // dividerHeight is taken only when the drawable reference changes.
        if (this.divider != divider) {
            this.divider = divider;
            this.dividerHeight = dividerHeight;
            invalidate();
        }
    }

}
