/*
 * Draws dividers for a RecyclerView and reserves room for them in each item's offsets, using
 * colors, sizes and flags held in a Builder. getItemOffsets splits the vertical gap across the
 * columns of a row and adds a bottom gap, which it drops for a header position and, unless
 * configured otherwise, for the last row. onDraw then paints horizontal bars under children and
 * vertical bars at their right edges. Span count comes from a GridLayoutManager or
 * StaggeredGridLayoutManager, and both drawing and offsets use it to find the last row and the
 * last column.
 */
package recyclerload.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Px;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 分割线
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Built once in setConfig from the builder's colors, so color changes made on the builder
     * afterwards never reach them.
     */
    Paint verticalPaint, horizontalPaint;
    //颜色、大小、偏移、边界包含在边界上，间距配置
    Builder config;

    public DividerDecoration(Builder builder) {
        setConfig(builder);
    }

    /**
     * Works on visible children, so i and childCount are screen indexes, not adapter positions;
     * each bar spans the child's width plus side margins and sits just under its bottom margin,
     * horizontalSize tall.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        View child;
        RecyclerView.LayoutParams params;
        int left, right, top, bottom;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            //类型为1的项不绘制，除非包含边界
            if (parent.getChildViewHolder(child).getItemViewType() == 1 && !config.includeEdges)
                continue;
            //最后一行不分割，除非设置了包含最后一行
            if (isLastRow(parent, i, getSpanCount(parent), childCount) && !config.includeLastRow)
                continue;
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            left = child.getLeft() - params.leftMargin;
            right = child.getRight() + params.rightMargin;
            top = child.getBottom() + params.bottomMargin;
            bottom = top + config.horizontalSize;
            c.drawRect(left, top, right, bottom, horizontalPaint);
        }
    }

    /**
     * A child whose adapter position, less one for a header, is one short of a multiple of the
     * span count is in the last column and gets no bar; with span 3 and no header, positions 2, 5
     * and 8 are skipped. For other layout managers getSpanCount gives -1, and any int % -1 is 0,
     * so no bar is drawn.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        View child;
        RecyclerView.LayoutParams params;
        int left, right, top, bottom;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            //最后一列无需分割
            if ((parent.getChildViewHolder(child).getAdapterPosition() - (config.hasHeader ? 1 : 0) + 1) % getSpanCount(parent) == 0)
                continue;
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            top = child.getTop() - params.topMargin;
            // Extends down by horizontalSize so the bar also covers the height of the horizontal
            // divider under the child.
            bottom = child.getBottom() + params.bottomMargin + config.horizontalSize;
            left = child.getRight() + params.rightMargin;
            right = left + config.verticalSize;
            c.drawRect(left, top, right, bottom, verticalPaint);
        }
    }

    /**
     * 设置区分线属性
     *
     * @param builder DividerBuilder
     */
    void setConfig(Builder builder) {
        // The builder is kept by reference, so later changes to its sizes or flags show up on the
        // next layout and draw.
        config = builder;

        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setColor(builder.verticalColor);

        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setColor(builder.horizontalColor);
    }

    /**
     * 确定列数
     *
     * @param parent RecyclerView
     * @return 横向跨度计数
     */
    private int getSpanCount(RecyclerView parent) {
        // Stays -1 for any other layout manager, such as LinearLayoutManager.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            spanCount = glm.getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            spanCount = sglm.getSpanCount();
        }
        return spanCount;
    }

    /**
     * 检测是否最后一行
     *
     * @param parent      RecyclerView
     * @param pos         视觉pos
     * @param spanCount   跨度计数
     * @param childCount  项目数
     * @return 是否最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        // The last row holds spanCount items when the count divides evenly, otherwise the
        // remainder: 7 items over 3 spans gives 7 % 3 = 1, so only pos 6 is last; 6 items makes
        // pos 3 to 5 last.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((childCount % spanCount) == 0) {
                if (pos >= childCount - spanCount)
                    return true;
            } else {
                if (pos >= childCount - (childCount % spanCount))
                    return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            // Vertical staggered grids use the same rule; horizontal ones treat each item whose
            // pos + 1 is a multiple of spanCount as last, e.g. 2, 5 and 8 for span 3.
            if (sglm.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                if (pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount))
                    return true;
            } else if ((pos + 1) % spanCount == 0)
                return true;
        }
        // Other layout managers have no last row here, so every item keeps its bottom gap.
        return false;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Horizontal bars go first, so vertical bars are painted over them where they cross.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Clamps the -1 from non-grid managers to a single column, whose left and right offsets
        // then both come out 0.
        int spanCount = Math.max(getSpanCount(parent), 1);
        // Counts data items only, matching the header-adjusted pos passed to isLastRow below.
        int itemCount = parent.getAdapter().getItemCount() - (config.hasHeader ? 1 : 0);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        pos = config.hasHeader ? pos - 1 : pos;
        // With a header, the header lands at pos -1; it gets only a bottom gap, and only when
        // includeEdges is set, otherwise the offsets stay as super left them.
        if (config.includeEdges && pos == -1) {
            outRect.set(0, 0, 0, config.horizontalSize);
        }
        if (pos < 0)
            return;

        // Column c gets left c*v/span and right v-(c+1)*v/span, so each pair of neighbours adds up
        // to v: with v = 30 and span 3 the columns get (0,20), (10,10) and (20,0).
        int column = pos % spanCount;
        outRect.set(column * config.verticalSize / spanCount, 0, config.verticalSize - (column + 1) * config.verticalSize / spanCount, isLastRow(parent, pos, spanCount, itemCount) && !config.includeLastRow ? 0 : config.horizontalSize);
        adjustOffsets(outRect, spanCount, pos);
    }

    // 按列分摊起始偏移与间距
    private void adjustOffsets(Rect outRect, int spanCount, int pos) {
        // Shifts items by startOffset and spreads (spacing + startOffset) / spanCount per column,
        // truncated: startOffset 10, spacing 20, span 2 give interval 15, so column 0 gets left
        // +10 and right +5, and column 1 gets left -5 and right +20.
        if (config.spacing == 0 && config.startOffset == 0)
            return;
        int startOffset = config.startOffset;
        int endOffset = config.spacing + startOffset;
        int interval = endOffset / spanCount;
        outRect.left += startOffset - (pos % spanCount) * interval;
        outRect.right += (pos % spanCount + 1) * interval - startOffset;
    }

    /**
     * 配置当前实体类
     */
    public static class Builder {
        /**
         * Read only by setColorRes, to resolve colors.
         */
        private Context context;
        //颜色、大小、偏移、边界包含在边界上，间距配置
        int verticalColor, horizontalColor;
        /**
         * Widths in pixels; at the default of 0, bars and offsets are empty.
         */
        int verticalSize, horizontalSize;
        /**
         * Zero by default, which makes adjustOffsets return at once.
         */
        int startOffset, spacing;
        boolean includeLastRow = false;
        boolean hasHeader = false;
        boolean includeEdges = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置颜色：int类型
         *
         * @param colorRes 颜色资源（R.color.xxx）
         */
        public Builder setColorRes(@ColorRes int colorRes) {
            // Resolves the resource once, at call time, for both bars; if this is never called
            // both colors stay 0, which is fully transparent.
            horizontalColor = context.getResources().getColor(colorRes);
            verticalColor = context.getResources().getColor(colorRes);
            return this;
        }

        /**
         * 设置大小
         *
         * @param dimensionRes 尺寸（像素）
         */
        public Builder setSize(@Px int dimensionRes) {
            // The value is used directly as a pixel count, not looked up as a dimension resource,
            // and both bars get it.
            horizontalSize = dimensionRes;
            verticalSize = dimensionRes;
            return this;
        }

        /***
         * 标题设置
         *
         * @param hasHeader 把它作为TRUE如果recyclerview包含标题
         */
        public Builder setHasHeader(boolean hasHeader) {
            // When true, positions are shifted down by one in the offsets and the vertical bars.
            this.hasHeader = hasHeader;
            return this;
        }

        //设置最后一行是否细分
        public Builder setIncludeLastRow(boolean includeLastRow) {
            this.includeLastRow = includeLastRow;
            return this;
        }

        /**
         * 构建一个可分割的实体类
         *
         * @return divider model实体类
         */
        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }

}
