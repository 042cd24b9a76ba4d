/*
 * Single-layout adapter base that owns its item list. Each row is inflated from getLayoutId into a
 * SparseViewHolder and filled by the subclass's bindItem. setItems replaces everything and redraws
 * all rows, while removeItem deletes one and refreshes only the rows after it.
 */
package com.sz.ucar.library.recyclerload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SparseViewHolder> {

    protected Context context;
    /**
     * Never null; setItems copies into it rather than keeping the caller's collection, and
     * getItems returns this live list.
     */
    protected List<T> items = new ArrayList<>();

    private LayoutInflater inflater ;

    public  ListBaseAdapter(Context context){
        this.context = context ;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<T> getItems() {
        return items;
    }


    public abstract void bindItem(SparseViewHolder holder, int position);


    @Override
    public void onBindViewHolder(SparseViewHolder holder, int position) {
        bindItem(holder, position);
    }


    /**
     * Removing position 2 of 5 leaves 4 items and refreshes positions 2–3 so they rebind with new
     * positions; removing index 4 of 5 leaves position equal to size, so that step is skipped.
     */
    public void removeItem(int position){
            items.remove(position);
            notifyItemRemoved(position);//刷新被删除的地方
           if(position!=getItems().size()){//如果移除的是最后一个，忽略
               notifyItemRangeChanged(position, items.size()-position);//刷新被删除数据，以及其后面的数据
           }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract int getLayoutId();

    public void setItems(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself while the parent's layout
        // params still apply.
        View itemView = inflater.inflate(getLayoutId(), parent, false);
        return new SparseViewHolder(itemView);
    }

}
