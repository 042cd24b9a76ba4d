/*
 * Binds one audit summary per row: applicant info, audit info text, apply date and fill-card date.
 */
package com.ixratia.module.workbench.entrance.audit.adapter;

import app.audit.status.AuditStatusHelper;
import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.audit.model.AuditBean;

/**
 * Title: AuditListAdapter
 *
 */

public class AuditListAdapter extends BaseRecyclerViewAdapter<AuditBean, BaseViewHolder> {

    public AuditListAdapter() {
        super(Layout.wb_item_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditBean bean) {
        helper.setText(ViewIds.tv_name, bean.getApplyInfo());
        helper.setText(ViewIds.tv_audit_status, bean.getAuditInfo());
        // The status text comes from the bean's audit info, but its colour is derived separately
        // from the numeric audit status through AuditStatusHelper.
        helper.setTextColor(ViewIds.tv_audit_status, AuditStatusHelper.getStatusColor(bean.getAuditStatus()));
        helper.setText(ViewIds.tv_audit_update_time, bean.getApplyDate());
        helper.setText(ViewIds.tv_card_date, bean.getFillCardDate());
    }
}
