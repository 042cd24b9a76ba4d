/*
 * Fills one row of the inspection task list from an InspectionListItemVo. Task number, creation
 * time, factory name and a red status label are set on every bind. The remark text and its label
 * are shown or hidden together, depending on whether a remark is present. CommonListAdapter calls
 * bindSpecificItem for each row and uses the layout returned by getItemLayoutId.
 */
package com.ixratia.module.asset.inspection.list;

import android.content.Context;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.inspection.model.vo.InspectionListItemVo;

/**
 * Binds one inspection task row. The row layout comes from getItemLayoutId.
 */
public class InspectionListAdapter extends CommonListAdapter<InspectionListItemVo, BaseViewHolder> {

    /**
     * Protected, so instances are made from within this package, as
     * InspectionListFragment.createAdapter does.
     */
    protected InspectionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, InspectionListItemVo item) {
        holder.setTextColor(ViewIds.order_label_first, context.getResources()
                .getColor(Colors.color_666666));

        holder.setText(ViewIds.order_status, item.getStatusStr());
        holder.setTextColor(ViewIds.order_status, context.getResources()
                .getColor(Colors.base_color_F56C6C));

        holder.setText(ViewIds.repair_no, item.getTaskNo());
        holder.setText(ViewIds.create_time, item.getCreateTime());
        holder.setText(ViewIds.factory_text, item.getFactoryName());

        // The remark row is only shown when there is a remark
        String malfunctionRemark = item.getDeptMalfunctionRemark();
        boolean show = !PhoneFormatter.isEmpty(malfunctionRemark);
        // The text is set even when it will be hidden, so a recycled row never keeps an earlier
        // item's remark; label and text share one flag so they appear or vanish together.
        holder.setText(ViewIds.desc_text, malfunctionRemark);
        holder.setVisible(ViewIds.desc_text, show);
        holder.setVisible(ViewIds.desc_label, show);
    }

    @Override
    public int getItemLayoutId() {
        return Layout.asset_inspection_list_item;
    }
}
