/*
 * Looks up the required pager and tab layout views, casts them to NoSlideViewPager and
 * OperaTabLayout, and assigns them to the fragment's fields. unbind clears both fields once and
 * throws IllegalStateException on a repeated call.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.widget.OperaTabLayout;

/**
 * Title: AuditRecordFragment_ViewBinding
 *
 */

public class AuditRecordFragment_ViewBinding implements Unbinder {
    private AuditRecordFragment target;

    @UiThread
    public AuditRecordFragment_ViewBinding(AuditRecordFragment target, View source) {
        this.target = target;

        target.auditListVp = Utils.findRequiredViewAsType(source, ViewIds.vp_audit_list, "field 'auditListVp'", NoSlideViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying the target first lets the binding drop its reference before nulling the
        // fragment's view fields, so a repeated unbind fails at the guard.
        AuditRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auditListVp = null;
        target.tabLayout = null;
    }
}
