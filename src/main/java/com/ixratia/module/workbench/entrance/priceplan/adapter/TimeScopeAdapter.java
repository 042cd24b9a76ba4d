/*
 * Binds each PricePlanTimeScope in the list to one row of the wb_item_time_scope layout, writing
 * its start time, end time and day count into three text views.
 */
package com.ixratia.module.workbench.entrance.priceplan.adapter;

import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;

public class TimeScopeAdapter extends BaseRecyclerViewAdapter<PricePlanTimeScope, BaseViewHolder> {

    public TimeScopeAdapter() {
        super(Layout.wb_item_time_scope);
    }

    @Override
    protected void convert(BaseViewHolder helper, PricePlanTimeScope item) {
        helper.setText(ViewIds.tv_start_date, item.getScopeStartTime());
        helper.setText(ViewIds.tv_end_date, item.getScopeEndTime());
        // The day count is formatted through the day-unit string resource read from the inherited
        // context, so the unit text comes from the resource and not from code.
        helper.setText(ViewIds.tv_days, String.format(context.getString(StringIds.wb_price_plan_day_unit), item.getScopeDays()));
    }
}
