/*
 * Editable vehicle inspection screen, opened either for a task (start, request code 3131) or from
 * an order (startWithOrder, request code 200). initData resolves the order, vehicle and hand-over
 * ids from the extras. getData then loads by order, by hand-over or by task, in that priority, and
 * the presenter fills the page through showValidateVehicleData. The getters expose the inspection
 * data, oil/mileage values and user report collected from the widgets. The right button either
 * opens hand signing with an OrderValidateInfo in the order flow, or asks the presenter to
 * prepareSubmit in the task flow. Both header back and system back ask for confirmation before
 * closing.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import com.valtano.flyco.tablayout.ColorResources;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehicleFullView;
import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehiclePresenter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.base.BaseValidateVehicleDataActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderIntentInfo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderValidateInfo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.UserReportData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.bizbase.oilmileageconfirm.dialog.VehicleOperateDialogBuilder;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 验车
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/validateddetail")
public class ValidateVehicleDataActivity extends BaseValidateVehicleDataActivity<ValidateVehiclePresenter> implements ValidateVehicleFullView, PageContext {

    private int taskType;//任务类型
    private int type;//页面类型 1.验车 2.处理验车
    private int manualType;//手工工单类型
    private OrderIntentInfo orderInfo;
    private String orderId;
    private String vehicleId;
    private String handOverId;
    private String handOverNum;

    public static void start(@NonNull PageContext context, String taskId, String vehicleId, int taskType, int type) {
        Intent intent = new Intent(context.getContext(), ValidateVehicleDataActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("taskType", taskType);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 3131);
    }

    public static void startWithOrder(@NonNull PageContext context, OrderIntentInfo orderInfo, int manualType) {
        Intent intent = new Intent(context.getContext(), ValidateVehicleDataActivity.class);
        intent.putExtra("order_info", orderInfo);
        intent.putExtra("manual_type", manualType);
        context.startActivityForResult(intent, 200);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // Defaults: taskType 3 and type 1, the plain inspection page.
            taskType = getIntent().getIntExtra("taskType", 3);
            type = getIntent().getIntExtra("type", 1);

            // order_info wins: order and vehicle ids come from it; otherwise only vehicle_id is
            // read. In the task flow orderId stays null, and that null later picks the save label,
            // keeps oil/mileage editable and routes the right button to prepareSubmit.
            orderInfo = (OrderIntentInfo) getIntent().getSerializableExtra("order_info");
            if (orderInfo != null) {
                orderId = orderInfo.getOrderId();
                vehicleId = orderInfo.getVehicleId();
            } else {
                vehicleId = getIntent().getStringExtra("vehicle_id");
            }
            manualType = getIntent().getIntExtra("manual_type", -1);
            if (TextUtils.isEmpty(vehicleId)) {
                vehicleId = getIntent().getStringExtra("vehicle_id");
            }
            // Neither start method here puts these extras; when hand_over_id is present and there
            // is no order, getData loads by vehicle and hand-over.
            handOverId = getIntent().getStringExtra("hand_over_id");
            handOverNum = getIntent().getStringExtra("hand_over_num");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused view the keyboard is hidden; if hiding took place
        // the event is consumed, so that tap does not also reach the view underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //判断是否需要隐藏输入法
            if (InputUtils.isTouchOutside(v, ev)) {
                //隐藏输入法
                if (InputUtils.hideKeyboard(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        super.initViews();
        if (type == 2) {
            setTitle(StringResources.wo_handle_validtate_vehicle_title);
        } else {
            setTitle(StringResources.wo_has_validtate_vehicle_title);
        }

        // Header back and system back share one confirmation dialog.
        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackConfirmDialog();
            }
        });

        setBottomLayoutVisible(true);
        carOperateBtn.setText(getString(StringResources.wo_validate_car_operate_desc));
        // The label follows the same orderId test that widgetClick uses through orderInfo: save
        // for tasks, user sign for orders.
        if (TextUtils.isEmpty(orderId)) {
            carRightBtn.setText(getString(StringResources.wo_validate_save_desc));
        } else {
            carRightBtn.setText(getString(StringResources.wo_validate_user_sign));
        }
        carOperateBtn.setOnClickListener(this);
        carRightBtn.setOnClickListener(this);
        // Task type 5 hides the check switches of the user report; every other type shows them.
        if (taskType != 5) {
            carUserReportDataLayout.setCheckLayoutVisible(true);
        } else {
            carUserReportDataLayout.setCheckLayoutVisible(false);
        }
        showInspectionDetail(false);

        // 材料上传
        if (!TextUtils.isEmpty(orderId)) {
            oilMileageLayout.setEditable(false);
        }
        UploadImageView uploadImageView = oilMileageLayout.getUploadImageView();
        if (uploadImageView != null) {
            // Binds the upload view to this activity so picked photos come back through
            // onActivityResult.
            uploadImageView.initWithActivity(this);
        }
    }

    @Override
    public ValidateVehiclePresenter newPresenter() {
        return new ValidateVehiclePresenter(this, this);
    }

    @Override
    protected void getData() {
        // Order flow first, then hand-over, then task, so an order ignores any hand-over extras.
        if (orderInfo != null) {
            getPresenter().loadByOrder(orderId, vehicleId, orderInfo.getOrderVehicleId(), manualType);
        } else if (!TextUtils.isEmpty(handOverId)) {
            getPresenter().loadByVehicle(vehicleId, handOverId, handOverNum);
        } else {
            getPresenter().loadByTask(taskId, vehicleId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: request code 200 passes the data on to this screen's caller
        // and closes it; any other code is treated as a photo result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                oilMileageLayout.getUploadImageView().onPhotoResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        showBackConfirmDialog();
    }

    @Override
    public ValidateVehicleData getValidateVehicleData() {
        return inspectionFragment.collectVehicleData();
    }

    @Override
    public OilMileageVo getOilMileageVo() {
        return oilMileageLayout.getOilMileageVo();
    }

    @Override
    public UserReportData getUserReportData() {
        // A hidden report layout yields null instead of a report.
        return carUserReportDataLayout.getVisibility() == View.VISIBLE ? carUserReportDataLayout.getReportData() : null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIdResources.task_detail_one_btn) {
            VehicleOperateDialogBuilder builder = new VehicleOperateDialogBuilder(context, getSupportFragmentManager());
            // The dialog is built only for a non-empty vehicleId. A value that is not a decimal
            // long makes Long.parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(vehicleId)) {
                builder.setVehicleId(Long.parseLong(vehicleId));
                builder.build();
            }
        } else if (v.getId() == ViewIdResources.task_detail_two_btn) {
            // Order flow: bundles the order info, freshly collected inspection data, and the
            // device flag and validation id from the last loaded response. Before any response
            // arrives these two stay unset. The bundle then goes to hand signing.
            if (orderInfo != null) {
                OrderValidateInfo info = new OrderValidateInfo();
                info.setOrderIntentInfo(orderInfo);
                info.setValidateVehicleData(getValidateVehicleData());

                if (response != null && response.getVehicleVo() != null) {
                    info.setDeviceFlag(response.getVehicleVo().getDeviceFlag());
                }

                if (response != null) {
                    info.setValidationId(response.getValidationId());
                }

                getPresenter().openHandSign(this, manualType, info);
            } else {
                // Task flow: submission takes the task type, task id and page type (1 inspect, 2
                // handle).
                getPresenter().prepareSubmit(taskType, taskId, type);
            }
        }
    }

    private void showBackConfirmDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(StringResources.wo_validate_vehicle_back_tip);
        // Confirming closes the screen without setting a result.
        builder.setPositiveButton(StringResources.action_sure, (dialog, which) -> {
            finish();
            dialog.dismiss();
        });
        builder.setNegativeButton(StringResources.base_btn_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void showValidateVehicleData(ValidateVehicleDataHttpResponse response) {
        // The base class fills the shared sections first; this method then overrides parts of
        // them.
        super.showValidateVehicleData(response);

        //订单带入的油量里程信息
        if (orderInfo != null && orderInfo.getOilMileageVo() != null) {
            // Order-supplied oil data is copied field by field into a QueryOilMileageResponse,
            // because the draft the layout takes is built from that type; camera and editing are
            // then turned off.
            oilMileageView.setVisibility(View.VISIBLE);
            QueryOilMileageResponse queryOilMileageResponse = new QueryOilMileageResponse();
            queryOilMileageResponse.setMileage(orderInfo.getOilMileageVo().getMileage());
            queryOilMileageResponse.setOilNum(orderInfo.getOilMileageVo().getOilNum());
            queryOilMileageResponse.setFuelTank(orderInfo.getOilMileageVo().getFuelTank());
            queryOilMileageResponse.setOilLiter(orderInfo.getOilMileageVo().getOilLiter());
            OilMileageDraft draft = new OilMileageDraft(queryOilMileageResponse);
            oilMileageLayout.setOilMileageInfo(draft);
            // 不可修改
            oilMileageLayout.setEditable(false);
            oilMileageLayout.setCameraVisible(false);
        }

        //车辆无设备时不可操作
        if (response.getVehicleVo() != null && !response.getVehicleVo().getDeviceFlag()) {
            carOperateBtn.setEnabled(false);
            carOperateBtn.setTextColor(getResources().getColor(ColorResources.white));
        } else {
            carOperateBtn.setEnabled(true);
        }

        // Manual type 2 shows the maintenance mileage. Tip flag 3 hides the tip, flag 1 or 2 shows
        // its text, and any other flag leaves the tip's visibility unchanged.
        if (manualType == 2) {
            // 保养明细展示
            carMaintainMileLayout.setVisibility(View.VISIBLE);
            if (response.getVehicleVo() != null) {
                carMaintainMileText.setText(response.getVehicleVo().getMainMileage());
                if (response.getVehicleVo().getOverMainTipFlag() == 3) {
                    carMaintainMileTextTip.setVisibility(View.GONE);
                } else if (response.getVehicleVo().getOverMainTipFlag() == 1 || response.getVehicleVo().getOverMainTipFlag() == 2) {
                    carMaintainMileTextTip.setVisibility(View.VISIBLE);
                    carMaintainMileTextTip.setText(response.getVehicleVo().getOverMainTip());
                }
            }
        }
    }

    /**
     * 验车页面的type定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ValidateType {

    }

}
