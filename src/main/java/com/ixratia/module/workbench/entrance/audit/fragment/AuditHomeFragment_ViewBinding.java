/*
 * Connects the three audit-home buttons to AuditHomeFragment.onClick. The constructor looks up
 * each required view in source and installs a DebouncingOnClickListener that forwards the click to
 * the fragment. It also keeps each view so that unbind can remove the listeners later. unbind may
 * run only once: the first call clears the target and all listeners, and a second call throws
 * IllegalStateException.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Title: 审核首页
 *
 */

public class AuditHomeFragment_ViewBinding implements Unbinder {
    private AuditHomeFragment target;

    /**
     * Kept only so that unbind can detach the listeners; each one is nulled after use.
     */
    private View viewAuditSent;
    private View viewAuditReceived;
    private View viewAttendanceCard;

    @UiThread
    public AuditHomeFragment_ViewBinding(final AuditHomeFragment target,
                                         View source) {
        this.target = target;

        View view;
        // The description string is used in the error that findRequiredView raises when the layout
        // lacks this view.
        view = Utils.findRequiredView(source, ViewIds.btn_audit_sent, "method 'onClick'");
        viewAuditSent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_audit_received, "method 'onClick'");
        viewAuditReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_audit_attendance_card, "method 'onClick'");
        viewAttendanceCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Cleared target means unbind already ran; failing loudly stops the null views below from
        // being touched twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener drops the anonymous class that holds a reference to the fragment.
        viewAuditSent.setOnClickListener(null);
        viewAuditSent = null;
        viewAuditReceived.setOnClickListener(null);
        viewAuditReceived = null;
        viewAttendanceCard.setOnClickListener(null);
        viewAttendanceCard = null;
    }
}
