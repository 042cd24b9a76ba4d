/*
 * Shows a read-only vehicle-check report: either the validation result or, when the show flag is
 * false, the user's report for the task. start packs the task id, task type, validation id and
 * show flag into the Intent. initData reads them back, and initViews sets the title and hides the
 * editing controls. getData asks the presenter for one of two loads depending on the show flag,
 * and the presenter answers through showValidateVehicleData, which fills the sections. A false
 * flag with task type 7 hides the inspection details and the oil/mileage section.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources2.StringResources;
import app.ui.host.PageContext;

import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehicleBasicView;
import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehicleHttpPresenter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.base.BaseValidateVehicleDataActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;

/**
 * @Description: 用车中报表
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/viewvalidateddetail")
public class UserReportOrHasValidatedVehicleDetailActivity extends BaseValidateVehicleDataActivity<ValidateVehicleHttpPresenter> implements ValidateVehicleBasicView {

    private String validId;//验车id
    private int taskType;//任务类型
    private boolean showResult;//是否查看验车结果报告

    /**
     * Starts without expecting a result. taskId is not read back in this class; getData uses the
     * inherited taskId field.
     */
    public static void start(@NonNull PageContext context, String taskId, int taskType, String validId, boolean showResult) {
        Intent intent = new Intent(context.getContext(), UserReportOrHasValidatedVehicleDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("show_result", showResult);
        intent.putExtra("taskType", taskType);
        intent.putExtra("valid_id", validId);
        context.getContext().startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // Defaults: a missing taskType of -1 is never 7, so the detail sections stay shown,
            // and a missing show_result counts as true, which opens the validation result.
            taskType = getIntent().getIntExtra("taskType", -1);
            validId = getIntent().getStringExtra("valid_id");
            showResult = getIntent().getBooleanExtra("show_result", true);

        }
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle(StringResources.wo_has_validtate_vehicle_title);
        oilMileageLayout.setTvPhotoDesc(getString(StringResources. wo_user_report_modify_title));

        if (showResult) {
            setTitle(StringResources.wo_has_validtate_vehicle_title);
        } else {
            setTitle(StringResources.wo_user_report_title);
        }
        // Example: showResult false with taskType 7 skips the inspection detail; showResult false
        // with taskType 3 still shows it.
        if (showResult || taskType != 7) {
            showInspectionDetail(true);
        }
        // The page is view-only, so the bottom action buttons and the check switches of the user
        // report are hidden.
        setBottomLayoutVisible(false);
        carUserReportDataLayout.setCheckLayoutVisible(false);
    }

    @Override
    protected void getData() {
        // The result view loads by task id alone; the user-report view also needs validId.
        if (showResult) {
            getPresenter().loadValidateVehicle(taskId);//查看验车报告
        } else {
            getPresenter().viewValidateVehicle(taskId, validId);//查看用车报告 验车流程
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo result is forwarded whatever the result code, but only when the upload view
        // exists.
        if (oilMileageLayout != null && oilMileageLayout.getUploadImageView() != null) {
            oilMileageLayout.getUploadImageView().onPhotoResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ValidateVehicleHttpPresenter newPresenter() {
        return new ValidateVehicleHttpPresenter(this, this);
    }

    @Override
    public void showValidateVehicleData(ValidateVehicleDataHttpResponse response) {
        getStateView().showContent();
        // Keeps the latest response in the inherited field.
        this.response = response;
        ValidateVehicleData validateVehicleData = null;
        //查询验车报告
        //查看结果或任务类型不是车辆检查时才显示以下信息
        if (showResult || taskType != 7) {
            // Copies remark, interior, items and issue lists out of the response and hands them to
            // dispatchData; the user-report-only case for task type 7 never builds this object.
            validateVehicleData = new ValidateVehicleData();
            validateVehicleData.setRemark(response.getRemark());
            validateVehicleData.setInteriorList(response.getInteriorList());
            validateVehicleData.setThingsList(response.getThingsList());
            validateVehicleData.setValidateIssueList(response.getValidateIssueList());
            dispatchData(validateVehicleData);
        }

        //用户上报
        showUserReport(response);

        //车辆信息
        showVehicleInfo(response);

        //如果不是检查结果，任务类型是车辆检查
        if (!showResult && taskType == 7) {
            // Same condition as the block below: with showResult false and taskType 7 the check
            // part of the vehicle info is hidden.
            carDataLayout.hideValidateLayout();//显示检查中的车辆信息
        }

        //如果不是检查结果，任务类型是车辆检查  则不显示车况信息
        if (!showResult && taskType == 7) {
            oilMileageView.setVisibility(View.GONE);
        } else {
            //油耗信息
            oilMileageView.setVisibility(View.VISIBLE);
            showOilMileage(response);
        }
    }

}
