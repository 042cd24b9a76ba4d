/*
 * A RecyclerView adapter that reports zero items, so any RecyclerView using it shows an empty
 * list.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//部件项目适配器
public class PartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this adapter to create or bind a view
        // holder.
        return 0;
    }
}
