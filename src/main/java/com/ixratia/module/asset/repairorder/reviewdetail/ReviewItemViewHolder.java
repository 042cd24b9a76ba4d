/*
 * Holds the five text views of one audit item row, looked up once when the row is created so
 * binding does not search the view tree again. remarkView is the view with id comment_tv.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

/**
 * 审核项目条目
 */
public class ReviewItemViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView typeView;
    public TextView feeView;
    public TextView resultView;
    public TextView remarkView;

    public ReviewItemViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(ViewIds.name_tv);
        typeView = (TextView) itemView.findViewById(ViewIds.type_tv);
        feeView = (TextView) itemView.findViewById(ViewIds.fee_tv);
        resultView = (TextView) itemView.findViewById(ViewIds.result_tv);
        remarkView = (TextView) itemView.findViewById(ViewIds.comment_tv);
    }
}
