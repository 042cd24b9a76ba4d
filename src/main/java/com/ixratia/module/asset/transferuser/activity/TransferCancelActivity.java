/*
 * Screen for cancelling a transfer with a chosen reason and a free-text remark. The presenter owns
 * the reason list, the current selection and the submit call. The activity renders what the
 * presenter pushes through the TransferCancelView callbacks and forwards clicks to it. Reasons are
 * wrapped in ReasonItem so the wheel picker can show their names and recognise the current
 * selection. The submit button starts disabled and changes only through setSubmitEnabled.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.StringIds;

import asset.transfer.user.presenter.TransferCancelPresenter;
import asset.transfer.user.view.TransferCancelView;
import asset.maintenance.dialog.WheelDialogHelper;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.maintenance.add.TextProvider;
import com.ixratia.module.asset.transferuser.model.TransferCancelReasonItemBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 过户-取消过户
 */
public class TransferCancelActivity extends BaseMvpHeaderFragmentActivity<TransferCancelPresenter> implements TransferCancelView {

    /**
     * These fields are package-private so TransferCancelActivity_ViewBinding can assign them. They
     * are null until that binding runs and again after unbind.
     */
    RelativeLayout cancelReasonLayout;
    TextView reasonTv;
    EditTextWithCounter remarkInput;
    TextView submitTv;

    /**
     * Adapts a reason bean to the wheel: the text is the reason name, and both ordering and
     * equality go by reasonId. Two wrappers around different bean objects with the same id count
     * as the same item.
     */
    private static class ReasonItem implements TextProvider, Comparable<ReasonItem> {
        TransferCancelReasonItemBean reason;

        public ReasonItem(TransferCancelReasonItemBean reason) {
            this.reason = reason;
        }

        @Override
        public int compareTo(@NonNull ReasonItem o) {
            return reason.getReasonId().compareTo(o.reason.getReasonId());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ReasonItem r = (ReasonItem) obj;
                return reason.getReasonId().equals(r.reason.getReasonId());
            }
            return false;
        }

        @Override
        public String getText() {
            return reason.getReasonName();
        }
    }

    /**
     * A null bean gives a null item, so when the presenter's selected reason is null,
     * showReasonWheel passes null as the selection.
     */
    private ReasonItem toItem(TransferCancelReasonItemBean r) {
        if (r == null) {
            return null;
        }
        return new ReasonItem(r);
    }

    /**
     * A null or empty presenter list gives an empty list. Otherwise there is one item per entry in
     * the same order, and a null entry becomes a null item.
     */
    private List<ReasonItem> loadReasonItems() {
        List<TransferCancelReasonItemBean> data = getPresenter().getReasonList();
        if (data == null || data.isEmpty()) {
            return new ArrayList<>(0);
        }
        List<ReasonItem> result = new ArrayList<>(data.size());
        for (TransferCancelReasonItemBean r : data) {
            result.add(toItem(r));
        }
        return result;
    }

    @Override
    public TransferCancelPresenter createPresenter() {
        return new TransferCancelPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return Layout.asset_transfer_cancel_activity;
    }

    @Override
    public void initView() {
        // Submit is disabled before the reasons are requested, so it stays off until the presenter
        // calls setSubmitEnabled.
        setTitle(StringIds.asset_transfer_cancel_title);
        this.submitTv.setEnabled(false);
        getPresenter().loadCancelReasons();
    }

    /**
     * A click on the reason row is handed to the presenter. The wheel itself opens only through
     * the showReasonPicker callback.
     */
    public void onCancelLayoutClick() {
        getPresenter().showError();
    }

    /**
     * The view binding calls this for each submit click. The enabled check keeps submitCancel from
     * running while the presenter has submit disabled.
     */
    public void onSubmit(View view) {
        if (submitTv.isEnabled()) {
            getPresenter().submitCancel();
        }
    }

    private void showReasonWheel() {
        // A new wheel is built on every open. The selection is a fresh wrapper, so matching it to
        // an entry in the list depends on ReasonItem.equals comparing reasonId. The chosen item's
        // bean is passed back through selectReason.
        WheelDialogHelper<ReasonItem> wheel = new WheelDialogHelper<>(
                TransferCancelActivity.this,
                getSupportFragmentManager()
        );
        wheel.setSelection(toItem(getPresenter().getSelectedReason()), getString(StringIds.asset_transfer_cancel_reason_wheel_title));
        wheel.setItems(loadReasonItems());
        wheel.setListener(item -> {
            getPresenter().selectReason(item.reason);
        });
        wheel.show();
    }

    @Override
    public String getRemark() {
        // Reads the remark text as typed, possibly empty, each time the presenter asks. Nothing is
        // cached.
        return remarkInput.getText().toString();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        this.submitTv.setEnabled(enabled);
    }

    @Override
    public void showSelectedReason(TransferCancelReasonItemBean reason) {
        // Shows the reason name in the row and sets the text colour from the color_666666
        // resource.
        this.reasonTv.setText(reason.getReasonName());
        this.reasonTv.setTextColor(ContextCompat.getColor(
                TransferCancelActivity.this,
                Colors.color_666666
        ));
    }

    @Override
    public void showReasonPicker() {
        showReasonWheel();
    }
}
