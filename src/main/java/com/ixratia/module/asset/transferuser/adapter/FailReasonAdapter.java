/*
 * Shows failure reasons grouped by category in a list, where each row holds a category name and a
 * container that is refilled with one inflated view per sub-reason on every bind. Each sub-reason
 * view carries its id as a tag, and the adapter itself is the click listener for all of them. A
 * click stores that id as the single selected id, reports it to the listener, and rebinds every
 * row so the check icons follow the new choice. getSelectedId exposes the current choice to the
 * caller.
 */
package com.ixratia.module.asset.transferuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.transferuser.mapi.FailureReason;

import java.util.List;

public class FailReasonAdapter extends RecyclerView.Adapter<FailReasonAdapter.ReasonViewHolder> implements View.OnClickListener {

    private Context context;
    private List<FailureReason> reasons;
    /**
     * Null until the first click, so on first display no sub-reason matches and every icon shows
     * as unselected.
     */
    private Integer selectedId;
    private OnReasonSelectListener listener;

    public interface OnReasonSelectListener {
        void onReasonSelected(Integer id);
    }

    public FailReasonAdapter(Context context, List<FailureReason> reasons,
                             OnReasonSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.reasons = reasons;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                Layout.asset_list_item_transfer_fail_reason, parent, false);
        return new ReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        FailureReason reason = reasons.get(position);
        holder.categoryText.setText(reason.getName());

        // Row holders are recycled, so sub-reason views from the category previously bound here
        // must be dropped first, or they would pile up under the new category.
        holder.subReasonContainer.removeAllViews();

        for (FailureReason subReason : reason.getSubReasons()) {
            View subView = LayoutInflater.from(context).inflate(
                    Layout.asset_list_item_transfer_fail_sub_reason,
                    holder.subReasonContainer, false);

            TextView reasonName = subView.findViewById(ViewIds.name);
            reasonName.setText(subReason.getName());

            ImageView checkIcon = subView.findViewById(ViewIds.check_image);
            // The tag is how the shared onClick learns which sub-reason was tapped; onClick
            // ignores any view whose tag is not an Integer.
            subView.setTag(subReason.getId());
            // Integer ids are compared with equals, so the match is by value; while selectedId is
            // null this is always false.
            if (subReason.getId().equals(selectedId)) {
                checkIcon.setImageResource(DrawableIds.asset_reason_selected);
            } else {
                checkIcon.setImageResource(DrawableIds.asset_reason_unselect);
            }
            subView.setOnClickListener(this);
            holder.subReasonContainer.addView(subView);
        }
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof Integer)) {
            return;
        }

        selectedId = (Integer) v.getTag();
        if (listener != null) {
            listener.onReasonSelected(selectedId);
        }
        // Every row is rebound because the previously selected sub-reason may sit in a different
        // category row than the one just clicked.
        notifyDataSetChanged();
    }

    public static class ReasonViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public LinearLayout subReasonContainer;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(ViewIds.reason_category);
            subReasonContainer = itemView.findViewById(ViewIds.sub_reason_list);
        }
    }

    public Integer getSelectedId() {
        return selectedId;
    }
}
