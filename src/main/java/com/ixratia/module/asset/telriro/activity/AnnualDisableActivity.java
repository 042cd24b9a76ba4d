/*
 * Shows a list of cancel reasons the user can tick and sends the ticked ones to the presenter.
 * showCancelReasons builds one AnnualDisableItemView per reason inside contentLayout, and that
 * layout is the only place the data lives. getSelectedReasons and getReasonParams read it back row
 * by row. Each tick recomputes whether submit is enabled. The submit button opens a confirm dialog
 * before the presenter's submitReasons runs. Back navigation, both the header back button and the
 * system back key, goes to the presenter's showError.
 */
package com.ixratia.module.asset.telriro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.ThemedDialogBuilder;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import telriro.presenter.AnnualDisablePresenter;
import asset.annual.view.AnnualCancelReasonView;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonBean;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonParam;
import com.ixratia.module.asset.telriro.widget.AnnualDisableItemView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnualDisableActivity extends BaseMvpHeaderFragmentActivity<AnnualDisablePresenter> implements AnnualCancelReasonView {

    /**
     * Set by AnnualDisableActivity_ViewBinding, so both are null until the binding runs.
     */
    LinearLayout contentLayout;
    TextView submitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window so a focused remarks field stays visible when the keyboard
        // opens; the layout is not resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_annual_disable_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_annual_disable_title);
        // Only asks for the reasons. The rows are built in showCancelReasons.
        getPresenter().loadReasons();
        // The header back button does the same thing as onBackPressed, so both exits go through
        // the presenter.
        setBackListener(v -> getPresenter().showError());
    }

    @Override
    public void showCancelReasons(ArrayList<AnnualCancelReasonBean> cancelReasonList) {
        // New rows are appended to whatever is already in contentLayout, which is not cleared
        // first.
        for (AnnualCancelReasonBean cancelReasonBean : cancelReasonList) {
            AnnualDisableItemView view = new AnnualDisableItemView(this);
            view.bindData(cancelReasonBean, isSelected -> updateSubmitState());
            contentLayout.addView(view);
        }
        // Also runs when the list is empty, which leaves submit disabled.
        updateSubmitState();
    }

    /**
     * 跟新按钮状态，如果有一个select 则被点亮
     */
    private void updateSubmitState() {
        // Example: with rows A (unticked) and B (ticked), the loop passes A, reaches B, enables
        // submit and returns. With no row ticked, or no rows at all, submit is disabled.
        List<AnnualCancelReasonBean> datas = getSelectedReasons();
        if (datas != null && !datas.isEmpty()) {
            for (AnnualCancelReasonBean bean : datas) {
                if (bean.getSelected()) {
                    submitTv.setEnabled(true);
                    return;
                }
            }
            submitTv.setEnabled(false);
        } else {
            submitTv.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        getPresenter().showError();
    }

    /**
     * Submitting needs a second confirmation. Only the positive button calls submitReasons, after
     * closing the dialog.
     */
    public void toSubmit(View view) {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.asset_annual_disable_submit_hint);
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            dialog.dismiss();
            getPresenter().submitReasons();
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public List<AnnualCancelReasonBean> getSelectedReasons() {
        // Despite the name, every row's bean is returned, ticked or not. Callers filter on
        // getSelected.
        List<AnnualCancelReasonBean> datas = new ArrayList<>();
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentLayout.getChildAt(i);
            // The cast expects contentLayout to hold only AnnualDisableItemView children, as
            // showCancelReasons adds them.
            AnnualDisableItemView itemView = (AnnualDisableItemView) childAt;
            datas.add(itemView.getData());
        }
        return datas;
    }

    @Override
    public List<AnnualCancelReasonParam> getReasonParams() {
        List<AnnualCancelReasonParam> data = new ArrayList<>();
        List<AnnualCancelReasonBean> datas = getSelectedReasons();
        for (AnnualCancelReasonBean bean : datas) {
            if (bean.getSelected()) {
                AnnualCancelReasonParam param = new AnnualCancelReasonParam();
                param.setReasonId(bean.getReasonId());
                // An empty or null remark is sent as an empty string, so the parameter is never
                // null.
                if (TextUtils.isEmpty(bean.getRemarks())) {
                    param.setRemarks("");
                } else {
                    param.setRemarks(bean.getRemarks());
                }
                param.setReasonName(bean.getReasonName());
                data.add(param);
            }
        }
        return data;
    }

    @Override
    public AnnualDisablePresenter createPresenter() {
        return new AnnualDisablePresenter(this, this);
    }
}
