/*
 * Shows one issue name per cell. It is built with null data and receives its items later through
 * setNewData, which AppearanceTypeAdapter calls for each position row.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;

public class AppearanceItemTypeAdapter extends BaseRecyclerViewAdapter<Issue, BaseViewHolder> {

    public AppearanceItemTypeAdapter() {
        super(Layout.wo_vehicle_appearance_type_item_view_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Issue item) {
        helper.setText(ViewIdResources.type_name, item.getIssueName());

    }
}
