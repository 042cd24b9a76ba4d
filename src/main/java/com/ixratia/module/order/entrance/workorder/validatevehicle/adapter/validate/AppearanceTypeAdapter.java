/*
 * Binds one row per vehicle position, showing its name above a grid of that position's issue names
 * drawn by AppearanceItemTypeAdapter.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;

public class AppearanceTypeAdapter extends BaseRecyclerViewAdapter<ValidateIssue, BaseViewHolder> {

    public AppearanceTypeAdapter() {
        super(Layout.wo_vehicle_appearance_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidateIssue item) {
        helper.setText(ViewIdResources.type_name, item.getPositionName());
        RecyclerView recyclerView = (RecyclerView) helper.findView(ViewIdResources.rv_type_list);
        // A new nested adapter and layout manager are made on every bind, so a recycled row shows
        // only the current position's issues.
        BaseRecyclerViewAdapter<Issue, BaseViewHolder> recyclerViewAdapter = new AppearanceItemTypeAdapter();
        // The grid has five columns: seven issues, for example, fill one full row of five and a
        // second row of two.
        GridLayoutManager gridLayoutManger = new GridLayoutManager(context, 5);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setLayoutManager(gridLayoutManger);
        recyclerViewAdapter.setNewData(item.getIssueList());

    }
}
