/*
 * Fills each row of the gather list from a GatherListItemVo: a status label plus five optional
 * panels for times and the gather location. The base CommonListAdapter takes the row layout from
 * getItemLayoutId and calls bindSpecificItem once per row. taskType is fixed at construction and
 * affects only the status label.
 */
package com.ixratia.module.asset.gather.list;

import android.content.Context;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.gather.model.vo.GatherListItemVo;

/**
 * 车辆集中列表适配器
 */
public class GatherListAdapter extends CommonListAdapter<GatherListItemVo, BaseViewHolder> {

    /**
     * Set once by the constructor; the value 0 hides the status label on every row whatever the
     * item's status text.
     */
    private int taskType;

    public GatherListAdapter(Context context, int taskType) {
        super(context);
        this.taskType = taskType;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, GatherListItemVo viewModel) {
        // Example: taskType 1 with non-empty status text shows the label, while taskType 0, or an
        // empty status string, hides it.
        boolean emptyStatus = taskType == 0 || PhoneFormatter.isEmpty(viewModel.getStatusStr());
        holder.setVisible(ViewIds.order_status, !emptyStatus);
        if (!emptyStatus) {
            // The grey colour is applied only when the label is visible, so hidden rows skip the
            // resource lookup.
            holder.setTextColor(ViewIds.order_status, context.getResources().getColor(Colors.color_999999));
        }

        // Set unconditionally, unlike the panels below, so these views show whatever text the item
        // holds, even empty or null.
        holder.setText(ViewIds.city_name, viewModel.getCurrentCity());
        holder.setText(ViewIds.store_name, viewModel.getCurrentStore());

        // 确定退场时间
        if (PhoneFormatter.isEmpty(viewModel.getConfirmQuitTime())) {
            // Each panel's visibility is set in both branches because a reused row view would
            // otherwise keep the previous item's visibility.
            holder.setVisible(ViewIds.confirm_quit_panel, false);
        } else {
            holder.setVisible(ViewIds.confirm_quit_panel, true);
            holder.setText(ViewIds.quit_time, viewModel.getConfirmQuitTime());
        }

        // 确认占位时间
        if (PhoneFormatter.isEmpty(viewModel.getOccupyCarTime())) {
            holder.setVisible(ViewIds.occupy_panel, false);
        } else {
            holder.setVisible(ViewIds.occupy_panel, true);
            holder.setText(ViewIds.occupy_time, viewModel.getOccupyCarTime());
        }

        // 集中地点
        if (PhoneFormatter.isEmpty(viewModel.getGatherStore())) {
            holder.setVisible(ViewIds.gather_store_panel, false);
        } else {
            holder.setVisible(ViewIds.gather_store_panel, true);
            holder.setText(ViewIds.gather_store_name, viewModel.getGatherStore());
        }

        // 开始集中时间
        if (PhoneFormatter.isEmpty(viewModel.getGatherStartTime())) {
            holder.setVisible(ViewIds.gather_start_panel, false);
        } else {
            holder.setVisible(ViewIds.gather_start_panel, true);
            holder.setText(ViewIds.gather_start_time, viewModel.getGatherStartTime());
        }

        // 集中完成时间
        if (PhoneFormatter.isEmpty(viewModel.getGatherEndTime())) {
            holder.setVisible(ViewIds.gather_end_panel, false);
        } else {
            holder.setVisible(ViewIds.gather_end_panel, true);
            holder.setText(ViewIds.gather_end_time, viewModel.getGatherEndTime());
        }
    }

    @Override
    public int getItemLayoutId() {
        // The row layout must contain every view id used in bindSpecificItem.
        return Layout.asset_gather_list_item;
    }

}
