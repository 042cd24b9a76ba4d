/*
 * Looks up the required rv_audit view as an LRecyclerView and assigns it to the fragment's
 * auditRv. unbind clears that field again and throws if called a second time.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

/**
 * Title: AuditListFragment_ViewBinding
 *
 */

public class AuditListFragment_ViewBinding implements Unbinder {
    private AuditListFragment target;

    @UiThread
    public AuditListFragment_ViewBinding(AuditListFragment target, View source) {
        this.target = target;

        target.auditRv = Utils.findRequiredViewAsType(source, ViewIds.rv_audit, "field 'auditRv'", LRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the binding drop its own reference before it clears the fragment's
        // field.
        AuditListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auditRv = null;
    }
}
