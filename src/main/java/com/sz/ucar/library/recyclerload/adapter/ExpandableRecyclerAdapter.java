/*
 * Adapter base that picks one of two holder kinds per item from Expandable.isExpanded.
 * getItemViewType gives getExpandedItemViewType (1000) for expanded items and the default type
 * otherwise. onCreateViewHolder maps 1000 to createExpandedViewHolder and every other type to
 * createNormalViewHolder. onBindViewHolder checks isExpanded again to choose the bind hook, and
 * subclasses supply items and the four hooks.
 */
package com.sz.ucar.library.recyclerload.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.Expandable> extends RecyclerView.Adapter<ExpandableRecyclerAdapter<T>.ExpandableViewHolder> {
    /**
     * A null list gives a count of zero, so no position-based method is called.
     */
    protected List<T> items;//数据model

    @Override
    @Deprecated
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        if (items.get(position).isExpanded())
            bindExpandedViewHolder(holder, position);
        else
            bindNormalViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Deprecated
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isExpanded())
            return getExpandedItemViewType(position);
        else
            return getDefaultItemViewType(position);
    }

    @Deprecated
    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1000)
            return createExpandedViewHolder(parent, viewType);
        else
            return createNormalViewHolder(parent, viewType);
    }

    /**
     * Returns RecyclerView's default of 0, which is routed to the normal holder; a subclass's own
     * types must avoid 1000, which always means expanded.
     */
    public int getDefaultItemViewType(int position) {
        return super.getItemViewType(position);
    }


    protected abstract ExpandableViewHolder createNormalViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindNormalViewHolder(ExpandableViewHolder holder, int position);


    protected abstract ExpandableViewHolder createExpandedViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindExpandedViewHolder(ExpandableViewHolder holder, int position);

    public int getExpandedItemViewType(int position) {
        return 1000;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the item in it.
        return position;
    }

    public class ExpandableViewHolder extends RecyclerView.ViewHolder {
        protected ExpandableViewHolder() {
            super(null);
        }

        protected ExpandableViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Interface
    public interface Expandable {
        boolean isExpanded();
    }
}
