/*
 * Binds InspectionOtherFragment's four view fields from the given root view. The constructor
 * writes them, and unbind clears them so the fragment no longer holds those views. Binding must
 * happen before the fragment reads the fields, and unbind may run only once.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InspectionOtherFragment_ViewBinding implements Unbinder {
    private InspectionOtherFragment target;

    @UiThread
    public InspectionOtherFragment_ViewBinding(InspectionOtherFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // is of another type, so layout mismatches surface at bind time.
        target.llReport = Utils.findRequiredViewAsType(source, ViewIdResources.ll_report, "field 'llReport'", LinearLayout.class);
        target.tvHandleResult = Utils.findRequiredViewAsType(source, ViewIdResources.tv_handle_result, "field 'tvHandleResult'", TextView.class);
        target.llValidateResult = Utils.findRequiredViewAsType(source, ViewIdResources.ll_validate_result, "field 'llValidateResult'", LinearLayout.class);
        target.cdValidateInfo = Utils.findRequiredViewAsType(source, ViewIdResources.cd_validate_info, "field 'cdValidateInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionOtherFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llReport = null;
        target.tvHandleResult = null;
        target.llValidateResult = null;
        target.cdValidateInfo = null;
    }
}
