/*
 * Shows the steps of one fill-card audit as a vertical flow list. setFillCardDetail stores the
 * detail and replaces the adapter's data with its audit process steps. convert then fills each row
 * with the step's name, operator and date. It hides the dash line on the first row. It shows the
 * audit status icon and text only on the last row, and only when a detail is set and there are at
 * least two rows. The icon, text and colour all come from AuditStatusHelper, keyed by the detail's
 * single audit status rather than by each step.
 */
package com.ixratia.module.workbench.entrance.audit.adapter;

import app.audit.status.AuditStatusHelper;
import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.audit.model.AuditProcessBean;
import com.ixratia.module.workbench.entrance.audit.model.FillCardDetailBean;

/**
 * Title: AuditFlowAdapter
 *
 */
public class AuditFlowAdapter extends BaseRecyclerViewAdapter<AuditProcessBean, BaseViewHolder> {

    /**
     * Null until setFillCardDetail runs, and while null no row shows a status.
     */
    private FillCardDetailBean fillCardDetail;

    public AuditFlowAdapter() {
        super(Layout.wb_item_audit_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditProcessBean bean) {
        // Only row 0 lacks the connecting dash line, so the line links each step to the one above
        // it.
        helper.setVisible(ViewIds.iv_flow_dash_line, helper.getAdapterPosition() > 0);
        helper.setText(ViewIds.tv_flow_name, bean.getName());
        helper.setText(ViewIds.tv_flow_operator, bean.getOperator());
        helper.setText(ViewIds.tv_create_time, bean.getDate());
        // 只显示最底下的审核状态
        boolean showStatus = fillCardDetail != null && helper.getAdapterPosition() > 0 && helper.getAdapterPosition() == getItemCount() - 1;
        helper.setVisible(ViewIds.iv_flow_status, showStatus);
        helper.setVisible(ViewIds.tv_flow_operator_audit_status, showStatus);
        // With three steps, only position 2 passes the check; with a single step, position 0 fails
        // the "> 0" test, so no status is shown.
        if (showStatus) {
            helper.setImageRes(ViewIds.iv_flow_status, AuditStatusHelper.getStatusIcon(fillCardDetail.getAuditStatus()));
            helper.setText(ViewIds.tv_flow_operator_audit_status, AuditStatusHelper.getStatusText(fillCardDetail.getAuditStatus()));
            helper.setTextColor(ViewIds.tv_flow_operator_audit_status, AuditStatusHelper.getStatusColor(fillCardDetail.getAuditStatus()));
        }
    }

    public void setFillCardDetail(FillCardDetailBean fillCardDetail){
        this.fillCardDetail = fillCardDetail;
        // The field is assigned before the data is replaced so that rows bound from the new list
        // can already read the detail; the argument must not be null.
        setNewData(fillCardDetail.getAuditProcess());
    }
}
