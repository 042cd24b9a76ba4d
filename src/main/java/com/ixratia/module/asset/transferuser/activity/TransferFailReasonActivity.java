/*
 * Screen for recording why a transfer failed. The user picks a reason from a list the presenter
 * loads, may add a remark, and submits both with the task id received through start. The adapter
 * holds the selection, and a selection enables the submit button. finish is overridden to ask for
 * confirmation before discarding a chosen reason or remark, while a successful submit closes
 * through finishSubmit without asking.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ThemedDialogBuilder;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.transfer.user.presenter.TransferFailReasonPresenter;
import asset.transfer.user.view.TransferFailReasonView;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.transferuser.adapter.FailReasonAdapter;
import com.ixratia.module.asset.transferuser.mapi.TransferFailReasonResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import app.helper.android.base.util.text.PhoneFormatter;

/**
 * 过户-过户失败
 */
public class TransferFailReasonActivity extends BaseMvpHeaderFragmentActivity<TransferFailReasonPresenter> implements TransferFailReasonView, FailReasonAdapter.OnReasonSelectListener {

    private RecyclerView reasonList;
    private TextView submitBtn;
    private EditText remarkInput;

    private String taskId;

    /**
     * The task id travels as the taskId extra and is read back in initView. A missing extra leaves
     * taskId null.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, TransferFailReasonActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }


    @Override
    public TransferFailReasonPresenter createPresenter() {
        return new TransferFailReasonPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return Layout.asset_activity_transfer_fail_reason;
    }

    @Override
    public void initView() {
        this.setTitle(StringIds.asset_transfer_transfer_fail_follow_up);

        this.taskId = this.getIntent().getStringExtra("taskId");

        this.reasonList = (RecyclerView) findViewById(ViewIds.reason_list);
        this.reasonList.setLayoutManager(new LinearLayoutManager(this));

        this.submitBtn = (TextView) findViewById(ViewIds.submit_btn);
        // The activity itself is the click listener. widgetClick below picks out submit_btn by its
        // id.
        this.submitBtn.setOnClickListener(this);

        this.remarkInput = (EditText) findViewById(ViewIds.remark);

        // Retry on the error state repeats the same load, so a failed or empty result can be
        // retried without leaving the screen.
        this.getStateView().setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                getPresenter().loadFailReasons(TransferFailReasonActivity.this);
            }
        });

        getPresenter().loadFailReasons(this);
    }

    @Override
    public void finish() {
        // noSelect stays true while no adapter is set, as before the reasons load or after an
        // empty result. Example: with a reason selected and a blank remark, noSelect is false and
        // the dialog shows. With nothing selected and a blank remark, the screen closes directly.
        boolean noSelect = true;
        if (this.reasonList.getAdapter() != null) {
            FailReasonAdapter adapter = (FailReasonAdapter) this.reasonList.getAdapter();
            noSelect = adapter.getSelectedId() == null;
        }
        boolean hasRemark = !PhoneFormatter.isEmpty(this.remarkInput.getText().toString());

        if (noSelect && !hasRemark) {
            super.finish();
        } else {
            // 已选择原因或填写备注时，离开前确认
            SZDialog.Builder builder = new ThemedDialogBuilder(context);
            builder.setMessage(StringIds.asset_transfer_failreason_exit_message);
            // Leave calls the superclass finish directly, skipping this check so the dialog does
            // not show again. Stay only dismisses the dialog and keeps the screen open.
            builder.setNegativeButton(StringIds.asset_transfer_failreason_leave, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TransferFailReasonActivity.super.finish();
                }
            });
            builder.setPositiveButton(StringIds.asset_transfer_failreason_stay, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void showFailReasons(TransferFailReasonResponse response) {
        // A null response, null list or empty list is treated as a load failure. It shows the
        // error state instead of an empty list and leaves no adapter set.
        if (response == null || response.getReasons() == null || response.getReasons().isEmpty()) {
            this.showError();
        } else {
            reasonList.setAdapter(new FailReasonAdapter(this, response.getReasons(), this));
        }
    }

    @Override
    public void showLoadError() {
        this.showError();
    }

    @Override
    public void finishSubmit() {
        // Calls the superclass finish so the confirm-on-exit check is skipped after a submit.
        super.finish();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIds.submit_btn) {
            // Submits the adapter's selected id and the remark text as typed.
            FailReasonAdapter adapter = (FailReasonAdapter) this.reasonList.getAdapter();
            getPresenter().submitFailReason(this, taskId, adapter.getSelectedId(), this.remarkInput.getText().toString());
        }
    }

    @Override
    public void onReasonSelected(Integer reasonId) {
        submitBtn.setEnabled(true);
    }
}
