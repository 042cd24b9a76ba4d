/*
 * Shows each StateBean's status text in the store-item layout, reusing that layout's tv_address
 * field as the only text it fills.
 */
package com.ixratia.module.workbench.entrance.priceplan.adapter;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.priceplan.model.StateBean;

public class StateSelectAdapter extends BaseRecyclerViewAdapter<StateBean, BaseViewHolder> {

    public StateSelectAdapter() {
        super(Layout.wb_item_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, StateBean item) {
        helper.setText(ViewIds.tv_address, item.getStatus());
    }
}
