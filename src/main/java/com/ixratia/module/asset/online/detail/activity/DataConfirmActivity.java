/*
 * Shows the vehicle for a task and lets the user confirm three checks before submitting them.
 * start puts the task id in the intent, initData reads it back, and initViews sets the check
 * titles and asks VehicleInfoPresenter to load the vehicle. The presenter calls back into
 * showVehicleInfo or onLoadFailed, and the retry button repeats the same load. Tapping tv_sure
 * builds a DataConfirmRequest from the three check states, and onSubmitSuccess closes the screen.
 * The view fields are assigned by DataConfirmActivity_ViewBinding, which is why they are
 * package-private.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import online.beldania.presenter.VehicleInfoPresenter;
import online.beldania.view.VehicleInfoView;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.ixratia.module.asset.online.detail.mapi.DataConfirmRequest;
import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

public class DataConfirmActivity extends BaseMvpHeaderFragmentActivity<VehicleInfoPresenter>
    implements VehicleInfoView {

    /**
     * This stays null if the intent has no "taskId" extra. initViews and submit both send whatever
     * value is here.
     */
    private String taskId;
    /**
     * Package-private so that DataConfirmActivity_ViewBinding can assign it and clear it.
     */
    CheckItemView certificationCheck;
    CheckItemView invoiceCheck;
    CheckItemView insuranceCheck;
    CarDetailInfoView carInfoContent;
    TextView tvSure;

    StateView emptyView;
    ScrollView contentScroller;

    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, DataConfirmActivity.class);
        // The key must match the one initData reads.
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    /**
     * A null result leaves the detail view as it was, while showVehicleInfo still reveals the
     * content.
     */
    private void bindCarInfo(VehicleInfo data) {
        if (data != null) {
            carInfoContent.setCarDetailInfo(data);
        }
    }

    @Override
    public void onLoadFailed() {
        emptyView.showRetry();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_online_dataconfirm_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_online_page_dataconfirm_title);
        certificationCheck.setTitle(StringIds.asset_online_carmaterial_certification);
        insuranceCheck.setTitle(StringIds.asset_online_dataconfirm_insurance);
        invoiceCheck.setTitle(StringIds.asset_online_dataconfirm_invoice);
        tvSure.setOnClickListener(this);

        // The retry uses the same taskId as the first load, so a failed load can be repeated
        // without reopening the screen.
        emptyView.setOnRetryClickListener(() -> {
            getPresenter().loadVehicleInfo(taskId);
        });

        getPresenter().loadVehicleInfo(taskId);
    }

    /**
     * Each check's normal state sets one request flag: invoice sets carInvoice, certification sets
     * certificate, and insurance sets compulsoryInsuranceCopy.
     */
    private void submit() {
        DataConfirmRequest request = new DataConfirmRequest(this);
        request.setTaskId(taskId);
        request.setCarInvoice(invoiceCheck.getNormalState());
        request.setCertificate(certificationCheck.getNormalState());
        request.setCompulsoryInsuranceCopy(insuranceCheck.getNormalState());
        getPresenter().confirmData(request);
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void widgetClick(View v) {
        // tvSure is the only view given this click listener here, so only its id triggers a
        // submit.
        if (v.getId() == ViewIds.tv_sure) {
            submit();
        }
    }

    @Override
    public VehicleInfoPresenter createPresenter() {
        return new VehicleInfoPresenter(this, this);
    }

    @Override
    public void showVehicleInfo(VehicleInfo data) {
        // The scroller is made visible only once data arrives, and it is shown before the info is
        // bound.
        contentScroller.setVisibility(View.VISIBLE);
        emptyView.showContent();
        bindCarInfo(data);
    }
}
