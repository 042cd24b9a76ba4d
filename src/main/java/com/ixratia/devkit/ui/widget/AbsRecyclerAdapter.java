/*
 * Keeps rows in its own list, which append and setData fill and which getItemCount and
 * onBindViewHolder read. Subclasses supply createView and bindView. Each bind also attaches a tap
 * handler that passes the tapped view and that row's item to the listener, if one is set.
 */
package com.ixratia.devkit.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a data list; a row tap reports the row's view and its item.
 */
public abstract class AbsRecyclerAdapter<T> extends RecyclerView.Adapter<AbsRecyclerAdapter.RowHolder> {

    protected final Context context;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public AbsRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void append(Collection<T> items) {
        int start = data.size();
        data.addAll(items);
        // Only the new tail is announced: with 5 rows and 3 new items, this reports 3 rows
        // inserted from position 5. A null collection throws before any notification.
        notifyItemRangeInserted(start, items.size());
    }

    public void setData(Collection<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any notify call.
     */
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(createView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        final T item = data.get(position);
        bindView(holder.itemView, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each tap, not at bind time, so a listener set after rows
                // are bound still receives their taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, item);
                }
            }
        });
    }

    protected abstract View createView(ViewGroup parent, int viewType);

    protected abstract void bindView(View view, T item);

    public interface OnItemClickListener {
        /**
         * item: the data item of the tapped row.
         */
        void onItemClick(View v, Object item);
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
