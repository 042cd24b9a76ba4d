/*
 * Shows an installment plan as a vertical timeline, one row per LongRentConfirmMode.
 * onBindViewHolder sets the connector lines from the row's position. It sets the icon, text colors
 * and tip from the item's bill flag. The holder's views are found through ButterKnife when the
 * holder is created.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.DrawableIds;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.LongRentConfirmMode;

public class RenewalInstallmentPlanListAdapter extends BaseRecyclerViewAdapter<LongRentConfirmMode, RenewalInstallmentPlanListAdapter.ViewHolder> {
    // Items are bound in onBindViewHolder, which needs the position.
    @Override
    protected void bindItem(ViewHolder viewHolder, LongRentConfirmMode longRentConfirmMode) {
    }

    public RenewalInstallmentPlanListAdapter() {
        // Passes the row layout to the base adapter. Its views must carry the ids that the
        // holder's bindings look up.
        super(Layout.wo_long_rent_installment_plan_list_item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        LongRentConfirmMode longRentConfirmMode = getItem(position);
        // The first row hides its top connector but keeps the row height (INVISIBLE, not GONE).
        if (position == 0) {
            viewHolder.woRentTopGe.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.woRentTopGe.setVisibility(View.VISIBLE);
        }
        // The last row hides its bottom connector and drops the middle one. For three items, row 0
        // hides only the top, row 1 shows all three, and row 2 hides the bottom and removes the
        // middle. A single item hides both ends.
        if (position == getItemCount() - 1) {
            viewHolder.woRentBottomGe.setVisibility(View.INVISIBLE);
            viewHolder.woRentMiddleGe.setVisibility(View.GONE);
        } else {
            viewHolder.woRentMiddleGe.setVisibility(View.VISIBLE);
            viewHolder.woRentBottomGe.setVisibility(View.VISIBLE);
        }
        viewHolder.woRentTitle.setText(longRentConfirmMode.getPeriodDesc());
        viewHolder.woRentMoney.setText(longRentConfirmMode.getFee());
        viewHolder.woRentDate.setText(longRentConfirmMode.getTimeStr());
        // Both branches set every visual property because holders are recycled. Otherwise a row
        // bound as billed could keep that look when reused for an unbilled item.
        if (longRentConfirmMode.getBillFlag()) {
            viewHolder.woRentTip.setVisibility(View.GONE);
            viewHolder.woRentCheckImg.setImageResource(DrawableIds.wo_status_finished);
            viewHolder.woRentTitle.setTextColor(this.context.getResources().getColor(ColorResources.color_333333));
            viewHolder.woRentMoney.setTextColor(this.context.getResources().getColor(ColorResources.color_333333));
            viewHolder.woRentYuan.setTextColor(this.context.getResources().getColor(ColorResources.color_333333));
            return;
        }
        // Not yet billed: shows the tip, the not-selected icon and the color_999999 text color.
        viewHolder.woRentTip.setVisibility(View.VISIBLE);
        viewHolder.woRentCheckImg.setImageResource(DrawableIds.long_rent_confirm_bill_not_selected);
        viewHolder.woRentTitle.setTextColor(this.context.getResources().getColor(ColorResources.color_999999));
        viewHolder.woRentMoney.setTextColor(this.context.getResources().getColor(ColorResources.color_999999));
        viewHolder.woRentYuan.setTextColor(this.context.getResources().getColor(ColorResources.color_999999));
    }

    public static class ViewHolder extends BaseViewHolder {
        View woRentBottomGe;
        ImageView woRentCheckImg;
        TextView woRentDate;
        View woRentMiddleGe;
        TextView woRentMoney;
        TextView woRentTip;
        TextView woRentTitle;
        View woRentTopGe;
        TextView woRentYuan;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the fields through the matching _ViewBinding class, so every field's view must
            // exist in the row layout by the time this returns.
            ButterKnife.bind(this, this.itemView);
        }
    }
}
