/*
 * Binds one audit record to a row of the examine list: the constructor fixes the row layout, and
 * convert copies eight string fields of an ExamineListItem into the row's text views by id.
 */
package com.ixratia.module.asset.repairorder.repairdetail.adapter;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairdetail.model.ExamineListItem;

public class ExamineAdapter extends BaseRecyclerViewAdapter<ExamineListItem, BaseViewHolder> {

    /**
     * Passes the row layout to the base adapter, which inflates it for each holder that convert
     * later fills.
     */
    public ExamineAdapter() {
        super(Layout.asset_examine_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamineListItem examineListItem) {
        // Each call pairs one getter with one view id, so moving a field on screen means changing
        // the id here, not the model.
        baseViewHolder.setText(ViewIds.examine_person_value, examineListItem.getAuditUserRole());
        baseViewHolder.setText(ViewIds.examiner_value, examineListItem.getAuditUserName());
        baseViewHolder.setText(ViewIds.result_value, examineListItem.getAuditResult());
        baseViewHolder.setText(ViewIds.reason_value, examineListItem.getRepairReason());
        baseViewHolder.setText(ViewIds.back_reason_value, examineListItem.getRebackOrderReason());
        baseViewHolder.setText(ViewIds.remark_value, examineListItem.getRemark());
        baseViewHolder.setText(ViewIds.scrap_value, examineListItem.getIsScrapVehicle());
        baseViewHolder.setText(ViewIds.operate_value, examineListItem.getOperateTimeStr());

    }
}
