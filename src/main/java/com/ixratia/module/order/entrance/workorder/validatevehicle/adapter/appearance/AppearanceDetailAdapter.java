/*
 * Binds one row per vehicle position, showing the position name above a nested vertical list of
 * that position's issues drawn by AppearanceDetailItemAdapter. The read-only and selectable flags
 * and the listener are held here and handed to each nested adapter as its row is bound. Issue
 * checks from every nested list are forwarded to the single listener set on this adapter.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.appearance;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;

public class AppearanceDetailAdapter extends BaseRecyclerViewAdapter<ValidateIssue, BaseViewHolder> {

    /**
     * Read only inside convert, so rows bound before a change keep the old mode until they are
     * bound again.
     */
    private boolean readOnly = false;
    private boolean selectable = false;
    private IssueSelectListener issueListener;

    public AppearanceDetailAdapter() {
        super(Layout.wo_vehicle_appearance_detail_item_layout, null);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidateIssue item) {
        helper.setText(ViewIdResources.tv_appearance_name, item.getPositionName());
        RecyclerView recyclerView = (RecyclerView) helper.findView(ViewIdResources.rv_appearance_list);

        // A fresh nested adapter is built on every bind, so a recycled row never keeps the issues
        // or flags of the position it showed before.
        AppearanceDetailItemAdapter adapter = new AppearanceDetailItemAdapter(item.getIssueList());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

        adapter.setSelectable(selectable);
        adapter.setReadOnly(readOnly);
        adapter.setPosition(item.getPosition());
        adapter.setPositionName(item.getPositionName());
        // The wrapper reads issueListener at click time, so a listener set or replaced after
        // binding still receives the event.
        adapter.setIssueListener(new IssueSelectListener() {
            @Override
            public void onIssueChecked(Issue issue, boolean isSelected) {
                if (issueListener != null) {
                    issueListener.onIssueChecked(issue, isSelected);
                }
            }
        });

    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setIssueListener(IssueSelectListener issueListener) {
        this.issueListener = issueListener;
    }
}
