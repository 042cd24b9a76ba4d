/*
 * Abstract screen that reads a vehicle id, a task id and a device flag from the intent, loads the
 * current oil and mileage readings through the presenter and shows them in the oil mileage layout.
 * Submission and the presenter type are left to subclasses. initData has to run before initViews,
 * which validates and uses its values. The view fields have to be filled by
 * OilMileageConfirmActivity_ViewBinding beforehand. A load failure shows the error state, and its
 * retry loads again.
 */
package com.renbeto.component.bizbase.oilmileageconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.host.PageContext;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.presenter.OilMileagePresenter;
import com.renbeto.component.bizbase.oilmileageconfirm.view.OilMileageView;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

/**
 * desc: 油里程上传
 */

public abstract class OilMileageConfirmActivity<P extends OilMileagePresenter> extends BaseMvpHeaderFragmentActivity<P> implements
        OilMileageView, PageContext {

    protected ConstraintLayout mVehicleOperateLayout;
    protected EditText mEtRemark;

    /**
     * Read from the intent extra vehicle_id; 0 means it is missing and fails validation.
     */
    protected long vehicleId;
    protected String taskId;

    protected VehicleOperationLayout mVehicleOperation;
    protected OilMileageLayout mOilMileage;
    protected TextView mTvSubmit;
    /**
     * When false, the vehicle operation section is hidden.
     */
    protected boolean deviceFlag;

    public abstract void submit();

    public abstract P newPresenter();

    @Override
    public void initData() {
        vehicleId = this.getIntent().getLongExtra("vehicle_id", 0);
        taskId = this.getIntent().getStringExtra("taskId");
        deviceFlag = this.getIntent().getBooleanExtra("device_flag", false);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.biz_activity_oil_mileage_confirm_activity;
    }

    @Override
    public void onPageCreated(Context bundle) {
        // Loads the readings once the page is created, with the vehicle id turned into a string.
        getPresenter().loadOilMileage(String.valueOf(vehicleId), this);
    }

    /**
     * 重写Activity分发事件，处理软键盘隐藏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down outside the focused view hides the keyboard, and the event is always
        // passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, ev)) {
                InputUtils.hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        setTitle(StringResources.biz_oil_mileage_confirm);
        // Invalid parameters end the screen with RESULT_CANCELED before any view is set up or any
        // load starts.
        if (isParamsValid()) {
            // The retry on the error state repeats the same load.
            getStateView().setOnRetryClickListener(() -> {
                getPresenter().loadOilMileage(String.valueOf(vehicleId), this);
            });
            mOilMileage.getUploadImageView().initWithActivity(this);
            mOilMileage.setDispatchInVisible(false);
            if (!deviceFlag) {
                mVehicleOperateLayout.setVisibility(View.GONE);
            }
            mTvSubmit.setOnClickListener(this);
            mVehicleOperation.setVehicleId(vehicleId);
            getPresenter().loadOilMileage(String.valueOf(vehicleId), this);
        } else {
            showToastResource(StringResources.biz_oil_mileage_confirm_invalid_params);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private boolean isParamsValid() {
        // Needs a nonzero vehicle id and a non-empty task id; for example, vehicle_id 0 or a null
        // taskId fails.
        return vehicleId != 0 && !TextUtils.isEmpty(taskId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the upload image view, which initWithActivity tied to
        // this screen.
        mOilMileage.getUploadImageView().onPhotoResult(requestCode, resultCode, data);
    }

    @Override
    public void showResult(QueryOilMileageResponse response) {
        showContent();
        // The response is wrapped in a draft before the layout shows it.
        OilMileageDraft draft = new OilMileageDraft(response);
        mOilMileage.setOilMileageInfo(draft);
    }

    @Override
    public void showError(Throwable e) {
        showError();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Submitting is left to the subclass's submit.
        if (v.getId() == ViewIds.tv_submit)
        {
            submit();
        }
    }

    @Override
    public P createPresenter() {
        // Creating the presenter is delegated to the subclass through newPresenter.
        return newPresenter();
    }
}
