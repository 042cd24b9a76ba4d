/*
 * Shows audit items in a RecyclerView, one row per item, with name, type, fee, result and remark.
 * The constructor copies the given list, and onBindViewHolder fills a row from the item at that
 * position. Items whose audit did not pass get color_F56C6C text on a color_feab00 background.
 * Rows come from the asset_audit_item layout, with a single view type.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Colors;
import app.res.anim.Layout;

import com.ixratia.module.asset.repairorder.reviewdetail.mapi.AuditItemInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 审核项目列表
 */
public class ReviewListAdapter extends RecyclerView.Adapter<ReviewItemViewHolder> {

    /**
     * A private copy of the caller's list, so later changes to that list do not reach this
     * adapter.
     */
    private List<AuditItemInfo> items = new ArrayList<>();
    private Context context;

    public ReviewListAdapter(Context context, List<AuditItemInfo> list) {
        this.context = context;
        // The list must not be null, because addAll would throw on it.
        items.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewItemViewHolder holder, int position) {
        AuditItemInfo item = items.get(position);
        holder.nameView.setText(item.getProjectName());
        holder.typeView.setText(item.getProjectType());
        // The pattern always prints two decimals and drops a leading zero: 1234.5 becomes
        // "1234.50" and 0.5 becomes ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        holder.feeView.setText(item.getAmount() == null ? "" : decimalFormat.format(item.getAmount()));
        holder.resultView.setText(item.getAuditResult());
        holder.remarkView.setText(item.getRemark());

        // Default colors are set on every bind so a recycled row does not keep the failed-item
        // colors.
        int color = context.getResources().getColor(Colors.color_666666);
        int bgColor = context.getResources().getColor(Colors.white);
        // This compares by reference against Boolean.FALSE, so a null or true result keeps the
        // defaults. The name view is not recolored and keeps its layout color.
        if (item.getAuditPass() == Boolean.FALSE) {
            color = context.getResources().getColor(Colors.base_color_F56C6C);
            bgColor = context.getResources().getColor(Colors.color_feab00);
        }
        holder.typeView.setTextColor(color);
        holder.feeView.setTextColor(color);
        holder.resultView.setTextColor(color);
        holder.remarkView.setTextColor(color);

        holder.itemView.setBackgroundColor(bgColor);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ReviewItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, and false leaves attaching the row
        // to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_audit_item, parent, false);
        return new ReviewItemViewHolder(view);
    }
}
