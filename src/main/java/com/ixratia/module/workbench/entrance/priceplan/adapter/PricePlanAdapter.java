/*
 * Binds each price plan row: its name, a marker for today, an icon for active or inactive status,
 * and its start and end dates and times, each shown as the model returns it.
 */
package com.ixratia.module.workbench.entrance.priceplan.adapter;

import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;

public class PricePlanAdapter extends BaseRecyclerViewAdapter<PricePlan, BaseViewHolder> {


    public PricePlanAdapter() {
        super(Layout.wb_item_price_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, PricePlan item) {
        helper.setText(ViewIds.tv_title, item.getName());
        helper.setVisible(ViewIds.iv_today, item.isTodayFlag());
        // Any status code other than ACTIVE's value shows the inactive icon.
        helper.setImageRes(ViewIds.iv_active, item.getStatus() == PricePlan.Status.ACTIVE.status ?
                DrawableIds.wb_icon_price_plan_active : DrawableIds.wb_icon_price_plan_inactive);
        helper.setText(ViewIds.tv_start_date, item.getStartDate());
        helper.setText(ViewIds.tv_start_time, item.getStartTime());
        helper.setText(ViewIds.tv_end_date, item.getEndDate());
        helper.setText(ViewIds.tv_end_time, item.getEndTime());
    }
}
