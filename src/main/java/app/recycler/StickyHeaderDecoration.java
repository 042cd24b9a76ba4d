package app.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * This item decoration will provide sticky header support for RecyclerViews that have grouped views, by showing a
 * Header view at the top the the given group, then replacing it with the next Header view as they section scrolls by.
 *
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * One holder per header id, reused and rebound on every lookup; nothing in this class removes
     * entries.
     */
    private  Map<Long, RecyclerView.ViewHolder> headerCache;
    private HeaderAdapter adapter;

    private boolean overlayHeaders;
    private boolean sticky = true;

    /**
     * Instantiates a new Sticky header item decoration.
     *
     * @param adapter        the adapter that implements the HeaderAdapter methods to get this working
     * @param overlayHeaders controls whether the headers should be drawn as overlay--on top of the items or above them
     */
    public StickyHeaderDecoration(HeaderAdapter adapter, boolean overlayHeaders) {
        this.adapter = adapter;
        this.headerCache = new HashMap<>();
        this.overlayHeaders = overlayHeaders;
    }

    /**
     * Gets header height.
     *
     * @param headerView the header view
     * @return the header height
     */
    private int getHeaderHeight(View headerView) {
        // In overlay mode headers take no space, so items get no top inset and headers are drawn
        // over them.
        return overlayHeaders ? 0 : headerView.getHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int height = 0;

        // -1 means the view has no adapter position, so it gets no inset.
        if (pos != -1 && isGroupStart(pos)) {
            View headerView = obtainHeaderView(parent, pos).itemView;
            height = getHeaderHeight(headerView);
        }

        // Only the top inset is set, reserving room above the first item of each group.
        outRect.set(0, height, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);

            if (adapterPos != -1 && (layoutPos == 0 || isGroupStart(adapterPos))) {
                View headerView = obtainHeaderView(parent, adapterPos).itemView;
                // save and restore keep this translate from leaking into later drawing.
                c.save();
                int left = child.getLeft();
                int top = getHeaderOffset(parent, child, headerView, adapterPos, layoutPos);
                c.translate(left, top);
                headerView.setTranslationX((float) left);
                headerView.setTranslationY((float) top);
                headerView.draw(c);
                c.restore();
            }
        }
    }

    /**
     * Is header boolean. This determines if the view at this particular position in the RecyclerView should receive
     * a Header item decoration or not
     *
     * @param pos the pos
     * @return the boolean
     */
    private boolean isGroupStart(int pos) {

        if (pos == 0) {
            return true;
        }

        int prevPos = pos - 1;

        // Ids 5,5,-1,7 give group starts at positions 0 and 2 only; an item right after a -1 item
        // never starts a group.
        return !(adapter.getItemId(pos) != -1
                && (adapter.getItemId(pos) == adapter.getItemId(prevPos)
                || adapter.getItemId(prevPos) == -1));
    }


    /**
     * Obtain header view recycler view . view holder.
     *
     * @param parent   the parent
     * @param position the position
     * @return the recycler view . view holder
     */
    private synchronized RecyclerView.ViewHolder obtainHeaderView(RecyclerView parent, int position) {

        final long key = adapter.getItemId(position);

        final RecyclerView.ViewHolder headerHolder;
        final View headerView;

        // A cache hit reuses the holder and a miss creates one; both paths are rebound and
        // remeasured below.
        if (headerCache.containsKey(key) && headerCache.get(key) != null) {
            headerHolder = headerCache.get(key);
        } else {
            headerHolder = adapter.createViewHolder(parent);
        }
        headerView = headerHolder.itemView;

        adapter.bindViewHolder(headerHolder, position, key);

        // Width is fixed to the parent's; height is unspecified so the header can take its own
        // height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Parent padding is subtracted before the header's own layout params are applied.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop()  + parent.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidth, childHeight);

        // Laid out at the origin; the canvas translation in b places it on screen.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());

        headerCache.put(key, headerHolder);

        return headerHolder;
    }


    /**
     * Sets sticky.
     *
     * @param sticky the sticky
     */
    public void setSticky(boolean sticky) {
        // Read on every draw; when false the first header scrolls away with its item.
        this.sticky = sticky;
    }

    /**
     * Gets header offset.
     *
     * @param parent           the parent
     * @param child            the child
     * @param headerView       the header view
     * @param adapterPos       the adapter pos
     * @param layoutPos        the layout pos
     * @return the header offset
     */
    private int getHeaderOffset(RecyclerView parent, View child, View headerView, int adapterPos, int layoutPos) {
        // By default the header sits directly above the child; in overlay mode the header height
        // counts as 0.
        int offset = (int) child.getY() -  getHeaderHeight(headerView);
        // Only the first visible child's header sticks, and only while sticky is on.
        if ((layoutPos == 0) && sticky) {
            final int count = parent.getChildCount();
            final long currentKey = adapter.getItemId(adapterPos);
            // Only the first child with a different header id can push the sticky header.
            for (int i = 1; i < count; i++) {

                int adapterPosHere = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPosHere != -1) {
                    long nextKey = adapter.getItemId(adapterPosHere);
                    if (nextKey != currentKey) {
                        final View next = parent.getChildAt(i);
                        final int nextTop = (int) next.getY();
                        final int headerHeight = obtainHeaderView(parent, adapterPosHere).itemView.getHeight();
                        // Example: next child at y=40 with two 30px headers gives 40-60=-20,
                        // lifting the current header 20px above the top.
                        int pushedOffset = nextTop - (getHeaderHeight(headerView) + headerHeight);
                        // the next group's header pushes the current one up
                        if (pushedOffset < 0) {
                            return pushedOffset;
                        }
                        break;
                    }
                }
            }

            // Otherwise the sticky header is clamped so it never rises above the top edge.
            offset = Math.max(0, offset);
        }

        return offset;
    }
}
