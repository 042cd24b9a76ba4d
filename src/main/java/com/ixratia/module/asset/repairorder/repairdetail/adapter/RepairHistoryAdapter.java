/*
 * Binds one past repair order to a history row, writing its order number as the title and its
 * time, factory and project into three text views.
 */
package com.ixratia.module.asset.repairorder.repairdetail.adapter;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairdetail.model.RepairHistoryListItem;

public class RepairHistoryAdapter extends BaseRecyclerViewAdapter<RepairHistoryListItem, BaseViewHolder> {

    public RepairHistoryAdapter() {
        super(Layout.asset_repair_history_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RepairHistoryListItem repairHistoryListItem) {

        // The three value view ids below carry the same names the examine row uses; only these
        // calls decide which field lands in which view.
        baseViewHolder.setText(ViewIds.title, repairHistoryListItem.getOrderNo());
        //维修时间
        baseViewHolder.setText(ViewIds.examine_person_value, repairHistoryListItem.getCreateTimeStr());
        //维修单位
        baseViewHolder.setText(ViewIds.examiner_value, repairHistoryListItem.getRepairFactory());
        //维修项目
        baseViewHolder.setText(ViewIds.result_value, repairHistoryListItem.getRepairProject());

    }
}
