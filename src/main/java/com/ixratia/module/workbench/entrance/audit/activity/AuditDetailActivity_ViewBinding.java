/*
 * Looks up the detail screen's views by id in a given root view and stores them in the fields of
 * an AuditDetailActivity, then later clears those fields again. The constructor does all the
 * lookups at once, and unbind undoes them. Calls must follow that order: construct once, then
 * unbind at most once.
 */
package com.ixratia.module.workbench.entrance.audit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class AuditDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can reach the same activity; null after unbind, which marks the
     * bindings as cleared.
     */
    private AuditDetailActivity target;

    @UiThread
    public AuditDetailActivity_ViewBinding(AuditDetailActivity target, View source) {
        this.target = target;
        // Butterknife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view is not of the given class, so every id here must exist in the inflated layout; the
        // quoted text only names the field in that error.
        target.auditFlowRv = Utils.findRequiredViewAsType(source, ViewIds.rv_audit_flow, "field 'auditFlowRv'", RecyclerView.class);
        target.numTv = Utils.findRequiredViewAsType(source, ViewIds.tv_num, "field 'numTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'nameTv'", TextView.class);
        target.auditStatusTv = Utils.findRequiredViewAsType(source, ViewIds.tv_audit_status, "field 'auditStatusTv'", TextView.class);
        target.auditStatusIv = Utils.findRequiredViewAsType(source, ViewIds.iv_audit_status, "field 'auditStatusIv'", ImageView.class);
        target.deptTv = Utils.findRequiredViewAsType(source, ViewIds.tv_dept, "field 'deptTv'", TextView.class);
        target.cardDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_card_date, "field 'cardDateTv'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, ViewIds.tv_reason, "field 'reasonTv'", TextView.class);
        target.picsView = Utils.findRequiredViewAsType(source, ViewIds.view_pics, "field 'picsView'", UploadImageView.class);
        // Uses findRequiredView with no type check, so operaView and auditFLowView are plain View
        // references.
        target.operaView = Utils.findRequiredView(source, ViewIds.view_opera, "field 'operaView'");
        target.refuseBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_refuse, "field 'refuseBtn'", Button.class);
        target.agreeBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_agree, "field 'agreeBtn'", Button.class);
        target.auditFLowView = Utils.findRequiredView(source, ViewIds.view_audit_flow, "field 'auditFLowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditDetailActivity target = this.target;
        // Because target is nulled below, a second unbind call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to these views once the bindings
        // are cleared.
        target.auditFlowRv = null;
        target.numTv = null;
        target.nameTv = null;
        target.auditStatusTv = null;
        target.auditStatusIv = null;
        target.deptTv = null;
        target.cardDateTv = null;
        target.reasonTv = null;
        target.picsView = null;
        target.operaView = null;
        target.refuseBtn = null;
        target.agreeBtn = null;
        target.auditFLowView = null;
    }
}
