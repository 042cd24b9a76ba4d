/*
 * Wraps a data adapter so a list shows a zero-height header row, then the data rows shifted down
 * by one, then an optional load-more footer. Every position-based call is translated by one
 * between the two adapters. An observer on the inner adapter re-sends its change events with the
 * same shift. The footer counts as an item only while it is set visible, a footer view is set and
 * the inner adapter has items, so inserts and removals that cross the empty state carry the footer
 * row with them.
 */
package com.sz.ucar.library.recyclerload.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a data adapter: an empty pull-to-refresh header row at position 0, the data rows from
 * position 1 (so a row's layout position is its data index + 1), and the load-more footer of
 * LRecyclerView as the last item. Data changes of the inner adapter are passed on.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types sit next to Integer.MIN_VALUE, outside the usual range of an adapter's own
     * types; an inner adapter must not return these two values.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter innerAdapter;
    private View footerView;
    private boolean footerVisible;
    private int pageSize;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // The footer only counts once data exists. When this insert is the whole inner
                // data (the list was empty before), the footer row appears too: inserting 3 rows
                // into an empty list with the footer on reports positions 1 to 4, the last being
                // the footer at 3 + 1.
                boolean footerAppears = footerVisible && footerView != null && itemCount > 0
                        && innerAdapter.getItemCount() == itemCount;
                notifyItemRangeInserted(positionStart + 1, itemCount + (footerAppears ? 1 : 0));
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // The reverse case: when a removal empties the inner adapter, the footer stops
                // counting, so one extra row is reported removed.
                boolean footerDisappears = footerVisible && footerView != null && itemCount > 0
                        && innerAdapter.getItemCount() == 0;
                notifyItemRangeRemoved(positionStart + 1, itemCount + (footerDisappears ? 1 : 0));
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not translated into shifted positions; the whole list is redrawn
                // instead.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    void setFooterVisible(boolean visible) {
        // Only a real change redraws, since the footer's presence alters getItemCount and every
        // position after the data.
        if (footerVisible != visible) {
            footerVisible = visible;
            notifyDataSetChanged();
        }
    }

    public boolean isFooter(int position) {
        // The footer is the row just past the data: with 5 data rows it sits at position 6, and
        // getItemCount is then 7.
        return hasFooter() && position == innerAdapter.getItemCount() + 1;
    }

    public boolean isRefreshHeader(int position) {
        return position == 0;
    }

    private boolean hasFooter() {
        return footerVisible && footerView != null && innerAdapter.getItemCount() > 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            // A view can have only one parent, so the shared footer view is detached from wherever
            // it was last shown before a new holder wraps it.
            if (footerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            footerView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer have nothing to bind; a data row is bound at its data index, one less
        // than its position.
        if (!isRefreshHeader(position) && !isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position - 1);
    }

    @Override
    public int getItemCount() {
        // One header row, the data rows, and the footer when hasFooter allows it; the count is
        // never below 1, even with no data.
        return 1 + innerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }
}
