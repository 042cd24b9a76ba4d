/*
 * Shows a read-only summary of one dispatch order. initData takes the task id from the intent.
 * initViews relabels and hides parts of the layout, then asks DispatchDetailPresenter to load the
 * detail. The presenter answers through showDispatchDetail, which fills the text views.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.TextView;

import com.renbeto.component.R;
import b.i.b.a.j.b.contract.DispatchDetailView;
import asset.allocate.turnout.presenter.DispatchDetailPresenter;

import com.ixratia.module.asset.allocate.detail.mapi.DispatchDetailResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

public class DispatchOrderDetailActivity extends BaseMvpHeaderFragmentActivity<DispatchDetailPresenter> implements DispatchDetailView {

    TextView tvTitle;

    TextView tvNeedDispatch;

    TextView needDispatchValue;

    TextView tvOrderNumber;

    TextView tvStateTitle;

    TextView tvState;

    TextView tvHandler;

    TextView tvCalloutStore;

    TextView tvCalloutAddress;

    TextView tvTransferInStore;

    TextView tvTransferInAddress;

    private String taskId;

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_allocate_dispatch_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_allocate_callout_detail_title);
        tvTitle.setText(R.string.asset_allocate_dispatch_info);
        // Hides the need-dispatch label and value, and the state-title view is relabelled as the
        // dispatch state.
        tvNeedDispatch.setVisibility(View.GONE);
        needDispatchValue.setVisibility(View.GONE);
        tvStateTitle.setText(R.string.asset_allocate_dispatch_state);

        // Loading starts only after the labels are set; taskId is null when the intent lacks the
        // extra.
        getPresenter().loadDispatchDetail(taskId);
    }

    @Override
    public void showDispatchDetail(DispatchDetailResponse data) {
        bindDetail(data);
    }

    /**
     * 绑定数据
     *
     * @param data 数据
     */
    private void bindDetail(DispatchDetailResponse data) {
        // Each value is shown as the response gives it, with no formatting or null check here.
        tvOrderNumber.setText(data.getDispatchTaskNo());
        tvState.setText(data.getStatusStr());
        tvHandler.setText(data.getHandlerName());
        tvCalloutStore.setText(data.getOutDeptName());
        tvCalloutAddress.setText(data.getOutAddress());
        tvTransferInStore.setText(data.getInDeptName());
        tvTransferInAddress.setText(data.getInAddress());
    }

    @Override
    public DispatchDetailPresenter createPresenter() {
        // Passing this activity as the view is what lets the presenter call showDispatchDetail.
        return new DispatchDetailPresenter(this, this);
    }

}
