/*
 * Lists missing-card time periods as plain text rows, one per LackCardInfo.
 */
package com.ixratia.module.workbench.entrance.audit.adapter;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfo;

import java.util.List;

/**
 * Title: 补卡时段
 *
 */

public class FillCardTimeAdapter extends BaseRecyclerViewAdapter<LackCardInfo, BaseViewHolder> {

    public FillCardTimeAdapter(List<LackCardInfo> list) {
        super(Layout.wb_item_fill_card_time);
        // The list passed to the constructor becomes the adapter's data straight away, so no later
        // call is needed before display.
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LackCardInfo bean) {
        helper.setText(ViewIds.tv_time_name, bean.getLackCardInfo());
    }
}
