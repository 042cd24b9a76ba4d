/*
 * Entry screen of the audit section, with three buttons: sent audits, received audits and a
 * fill-card application. The generated view binding routes each button's click to onClick. onClick
 * reports a named event and then either asks the hosting AuditMainActivity to switch tabs or opens
 * FillCardApplyActivity. The fragment has no presenter and no arguments to read.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.monitor.EventReporter;
import app.res.anim.Layout;
import app.resources3.ViewIds;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.audit.activity.AuditMainActivity;
import com.ixratia.module.workbench.entrance.audit.activity.FillCardApplyActivity;
import com.renbeto.component.base.fragment.BaseMvpFragment;

/**
 * Title: 审核首页
 *
 */
public class AuditHomeFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return Layout.wb_fragment_audit_home;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {

    }

    public static AuditHomeFragment newInstance() {
        Bundle args = new Bundle();
        AuditHomeFragment fragment = new AuditHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void selectTab(int position) {
        // If the host is not AuditMainActivity, nothing happens beyond the event report. The
        // position passed on is 0 for sent and 1 for received, matching the AuditTab indices.
        if (getActivity() != null && getActivity() instanceof AuditMainActivity) {
            ((AuditMainActivity) getActivity()).selectTab(1, position);
        }
    }

    @Override
    public void doBusiness(Context context) {
    }

    @Override
    public void onClick(View v) {
        // Each branch reports its event before navigating; ids outside these three are ignored.
        if (v.getId() == ViewIds.btn_audit_sent) {
            EventReporter.getInstance().reportSimpleEvent(getContext(), "XQ_WB_Audit_SendEntry");
            selectTab(0);
        } else if (v.getId() == ViewIds.btn_audit_received) {
            EventReporter.getInstance().reportSimpleEvent(getContext(), "XQ_WB_Audit_ReceivedEntry");
            selectTab(1);
        } else if (v.getId() == ViewIds.btn_audit_attendance_card) {
            EventReporter.getInstance().reportSimpleEvent(getContext(), "XQ_WB_Audit_FillCardEntry");
            FillCardApplyActivity.start(getContext());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

}
