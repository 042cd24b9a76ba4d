package com.sz.ucar.library.recyclerload.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches child views by id so that repeated binds skip findViewById.
 */
public class SparseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views ;


    public SparseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }



    /**
     * The cast is unchecked, so a wrong T fails at the caller; an id that isn't found caches null
     * and is searched again on the next call.
     */
    public <T extends View> T getView(int viewId){
        View view = views.get(viewId);
        if(view == null){
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view ;
    }

}
