/*
 * Lets the user pick cancel items for a turn-out task and submit them. The presenter loads the
 * items for the task id, and showCancelDetails adds one TurnOutDisableItemView row per item to
 * contentLayout. Those rows are the only store of the item data, and getCancelDetails reads it
 * back from them. Any selection change recomputes whether submit is enabled, and submitting asks
 * for confirmation before the task id goes to the presenter. Both the header back button and the
 * system back key call the presenter's finishWithConfirm instead of closing the screen directly.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.toast.ToastUtils;
import app.dialog.ThemedDialogBuilder;

import b.i.b.a.j.b.contract.TurnOutCancelView;

import asset.allocate.turnout.presenter.TurnOutCancelPresenter;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelDetailInfo;
import com.ixratia.module.asset.allocate.detail.widget.TurnOutDisableItemView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TurnOutCancelActivity extends BaseMvpHeaderFragmentActivity<TurnOutCancelPresenter> implements TurnOutCancelView {
    LinearLayout contentLayout;
    TextView submitTv;
    private String taskId;

    // Submit is enabled only when at least one cancel item is selected
    private void updateSubmitEnabled() {
        // The state is recomputed from all rows on every change rather than tracked step by step,
        // so it stays correct however many rows change; a null isSelected counts as unselected.
        List<TurnOutCancelDetailInfo> data = getCancelDetails();
        if (data == null || data.isEmpty()) {
            this.submitTv.setEnabled(false);
            return;
        }
        Iterator<TurnOutCancelDetailInfo> it = data.iterator();
        while (it.hasNext()) {
            if (Boolean.TRUE.equals(it.next().isSelected())) {
                this.submitTv.setEnabled(true);
                return;
            }
        }
        this.submitTv.setEnabled(false);
    }

    @Override
    public void initData() {
        this.taskId = getIntent().getStringExtra("extra_taskid");
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_allocate_turnout_cancel_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_allocate_turnout_cancel);
        getPresenter().loadCancelReasons(this.taskId);
        // Header back goes to the same presenter call as onBackPressed, so both exits behave
        // alike.
        setBackListener(v -> getPresenter().finishWithConfirm());
    }

    @Override
    public void onCancelConfirmed() {
        ToastUtils.showResource(this, StringIds.asset_allocate_create_order_success, true, new boolean[0]);
        finish();
    }

    @Override
    public void onBackPressed() {
        getPresenter().finishWithConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the soft keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void showCancelDetails(List<TurnOutCancelDetailInfo> details) {
        // Rows are appended, so a second call adds another set after the first. The closing
        // updateSubmitEnabled sets the initial state, which is disabled for an empty list.
        for (TurnOutCancelDetailInfo detail : details) {
            TurnOutDisableItemView tv = new TurnOutDisableItemView(this);
            tv.bindData(detail, isSelected -> updateSubmitEnabled());
            this.contentLayout.addView(tv);
        }
        updateSubmitEnabled();
    }

    public void toSubmit(View view) {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.asset_allocate_disable_submit_hint);
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            // The dialog is dismissed before the presenter is handed the task id.
            dialog.dismiss();
            getPresenter().submitCancel(taskId);
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public List<TurnOutCancelDetailInfo> getCancelDetails() {
        List<TurnOutCancelDetailInfo> details = new ArrayList<>();
        // Assumes every child of contentLayout is a TurnOutDisableItemView, as showCancelDetails
        // adds them; any other child type would fail the cast. The list follows row order, which
        // is the order the details arrived in.
        int child = this.contentLayout.getChildCount();
        for (int i = 0; i < child; i++) {
            details.add(((TurnOutDisableItemView) this.contentLayout.getChildAt(i)).getData());
        }
        return details;
    }

    @Override
    public TurnOutCancelPresenter createPresenter() {
        return new TurnOutCancelPresenter(this, this);
    }

    public static void startTurnOutCancel(Activity activity, String taskId) {
        Intent intent = new Intent(activity, TurnOutCancelActivity.class);
        intent.putExtra("extra_taskid", taskId);
        activity.startActivity(intent);
    }
}
