/*
 * Shows each StoreBean's full name in the store-item layout's tv_address field, one store per row.
 */
package com.ixratia.module.workbench.entrance.priceplan.adapter;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;

public class StoreSelectAdapter extends BaseRecyclerViewAdapter<StoreBean, BaseViewHolder> {

    public StoreSelectAdapter() {
        super(Layout.wb_item_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        helper.setText(ViewIds.tv_address, item.getFullName());
    }
}
