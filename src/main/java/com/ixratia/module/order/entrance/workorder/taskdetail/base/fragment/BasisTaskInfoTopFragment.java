/*
 * Shows the top section of a task detail screen: the task's type, source, urgency and status, plus
 * the linked vehicle's picture, plate, model, station and a choose-car button. The parent
 * BaseTaskDetailFragment passes each TaskDetailHttpResponse to bindResponse, which stores it and
 * then refreshes the task views followed by the vehicle views. Taps open the operation record, the
 * vehicle detail route or ChooseCarListActivity, and the car picked there comes back through
 * onActivityResult into chooseCarModel. State kept between responses (the chosen car, the last
 * model id and the last task) decides what later refreshes show.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.app.Activity;
import android.widget.TextView;

import app.image.ImageLoader;
import app.util.NumberUtils;
import app.ui.host.PageContext;
import app.resources2.ViewIdResources;
import app.res.anim.Layout;
import app.resources2.DrawableIds;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.activity.ChooseCarListActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.activity.TaskOperationRecordActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ChooseCarModel;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.CleanVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.widget.TaskDetailStatusView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

public class BasisTaskInfoTopFragment extends RBaseFragment implements PageContext {

    /**
     * Last car returned by the chooser. It is null until a car is picked and is never cleared
     * here, so it outlives later responses.
     */
    private ChooseCarModel chooseCarModel;
    /**
     * These view fields are package-private so the binding class in this package can assign them
     * and clear them.
     */
    TextView chooseCarBtn;
    LinearLayout entranceOperRecord;
    LinearLayout carInfoContainer;
    RelativeLayout carOperateLayout;
    TextView carModelText;
    TextView carPlateText;
    ImageView carStationIcon;
    TextView carStationText;
    ImageView carUrl;

    private CleanVo cleanVo;
    TextView carDeviceLabel;
    ImageView ivUrgency;
    TextView orderSrcDesc;
    TextView orderTypeName;
    ImageView showCarDetailArrow;
    /**
     * Model id from the latest vehicle. A chosen car is laid over a new response only while this
     * model id stays the same.
     */
    private String lastModelId;
    TaskDetailStatusView statusCard;
    private TaskDetailHttpResponse taskDetailResponse;
    private TaskVo taskVo;
    LinearLayout taskStatusContainer;
    private VehicleVo vehicleVo;

    public BasisTaskInfoTopFragment() {
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_base_task_top;
    }

    @Override
    public void initArguments(Bundle args) {
    }

    @Override
    public void initViews(View contentView) {
        ((BaseTaskDetailFragment) getParentFragment()).addResponseListener(this::bindResponse);
        setBoldText(orderTypeName);
        setBoldText(carPlateText);
        // Both views send their clicks to this fragment, and widgetClick tells them apart by view
        // id.
        carInfoContainer.setOnClickListener(this);
        chooseCarBtn.setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
    }

    public void enterOperationRecord() {
        // Does nothing until a non-null response has arrived. The task id goes to the record
        // screen as an intent extra.
        if (taskDetailResponse != null) {
            String taskId = taskDetailResponse.getTaskVo().getTaskId();
            Intent intent = new Intent(getContext(), TaskOperationRecordActivity.class);
            intent.putExtra("task_operation_task_id_params", taskId);
            startActivity(intent);
        }
    }

    private void bindResponse(TaskDetailHttpResponse response) {
        // Skips responses that arrive while the fragment is detached. A null response keeps the
        // stored one: updateTaskInfo then redraws from the previous taskVo, and updateVehicleInfo
        // ignores it.
        if (isAdded() && getContext() != null) {
            if (response != null) {
                taskDetailResponse = response;
            }
            updateTaskInfo(response);
            updateVehicleInfo(response);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen car is kept in chooseCarModel so that later refreshes in updateVehicleInfo
        // keep showing it instead of the server's vehicle.
        if (resultCode == Activity.RESULT_OK && requestCode == 113 && data != null) {
            // The chosen car shows at once, without waiting for a response. The row becomes
            // tappable again even if it was disabled because the vehicle id was missing.
            chooseCarModel = (ChooseCarModel) data.getSerializableExtra("car_info");
            carPlateText.setText(chooseCarModel.getVehicleNo());
            carInfoContainer.setEnabled(true);
            showCarDetailArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIdResources.car_info_container) {

            {
                // vehicleVo is null until a response carries a vehicle, so earlier taps are
                // ignored. The string id is converted to a long for the route parameter.
                if (vehicleVo != null) {
                    ARouter.getInstance().build("/order/vihecle").withLong("vehicle_id_params", NumberUtils.toLong(vehicleVo.getVehicleId()).longValue()).navigation();
                }
            }
        } else if (v.getId() == ViewIdResources.handler_btn) {
            if (vehicleVo != null) {
                // Passes the current choice to the chooser, whose result returns in
                // onActivityResult.
                ChooseCarListActivity.start(this, vehicleVo.getModelId(), vehicleVo.getParkDeptId(), chooseCarModel);
            }
        }
    }

    private void updateVehicleInfo(TaskDetailHttpResponse response) {
        if (response != null) {
            cleanVo = response.getCleanVo();
            vehicleVo = response.getVehicleVo();
            if (vehicleVo != null) {
                // Example: the first response has model M, so lastModelId becomes M. The user then
                // picks a car. The next response with model M gets the picked car's id, plate,
                // picture and device flag written over the server's values. If that response had
                // model N instead, the server's car would show and lastModelId would become N.
                if (chooseCarModel != null) {
                    if (TextUtils.equals(lastModelId, vehicleVo.getModelId())) {
                        vehicleVo.setVehicleId(String.valueOf(chooseCarModel.getVehicleId()));
                        vehicleVo.setVehicleNo(chooseCarModel.getVehicleNo());
                        vehicleVo.setVehiclePic(chooseCarModel.getVehiclePic());
                        vehicleVo.setHasSmartDeviceFlag(chooseCarModel.getDeviceFlag());
                    } else {
                        lastModelId = vehicleVo.getModelId();
                    }
                } else {
                    lastModelId = vehicleVo.getModelId();
                }
            }
            if (vehicleVo != null) {
                carInfoContainer.setVisibility(View.VISIBLE);
                // An empty vehicle id means no car is linked. A fixed message replaces the plate
                // and the row is disabled, so the detail route can't fire.
                if (TextUtils.isEmpty(vehicleVo.getVehicleId())) {
                    carPlateText.setText("暂无关联车辆");
                    if (vehicleVo.getVehiclePic() != null) {
                        ImageRequest imageRequest = ImageLoader.load(vehicleVo.getVehiclePic());
                        imageRequest.placeholder(DrawableIds.rcar_default_placeholder);
                        imageRequest.error(DrawableIds.rcar_default_placeholder);
                        imageRequest.into(BizBaseApplication.getInstance(), carUrl);
                    }
                    carInfoContainer.setEnabled(false);
                    showCarDetailArrow.setVisibility(View.GONE);
                    carDeviceLabel.setVisibility(View.GONE);
                } else {
                    if (vehicleVo.getVehiclePic() != null) {
                        ImageRequest imageRequest = ImageLoader.load(vehicleVo.getVehiclePic());
                        imageRequest.placeholder(DrawableIds.rcar_default_placeholder);
                        imageRequest.error(DrawableIds.rcar_default_placeholder);
                        imageRequest.into(BizBaseApplication.getInstance(), carUrl);
                    }
                    carPlateText.setText(vehicleVo.getVehicleNo());
                    carInfoContainer.setEnabled(true);

                    // The arrow shows in both branches. Only the device label depends on the flag,
                    // and it appears when the car has no smart device.
                    if (vehicleVo.getHasSmartDeviceFlag()) {
                        showCarDetailArrow.setVisibility(View.VISIBLE);
                        carDeviceLabel.setVisibility(View.GONE);
                    } else {
                        showCarDetailArrow.setVisibility(View.VISIBLE);
                        carDeviceLabel.setVisibility(View.VISIBLE);
                    }
                }
                carModelText.setText(vehicleVo.getVehicleModel());
                // The station row hides only when there is no station name and choosing a car is
                // not allowed. For example, with no name but the choose flag set, the row stays
                // with an empty station, an invisible icon and a visible button.
                if (TextUtils.isEmpty(vehicleVo.getParkDeptName()) && !(cleanVo != null && cleanVo.getChooseCarFlag())) {
                    carOperateLayout.setVisibility(View.GONE);
                } else {
                    carOperateLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(vehicleVo.getParkDeptName())) {
                        carStationText.setText("");
                        // INVISIBLE rather than GONE keeps the icon's space in the row.
                        carStationIcon.setVisibility(View.INVISIBLE);
                    } else {
                        carStationText.setText(vehicleVo.getParkDeptName());
                        carStationIcon.setVisibility(View.VISIBLE);
                    }
                    if (cleanVo == null || !cleanVo.getChooseCarFlag()) {
                        chooseCarBtn.setVisibility(View.GONE);
                    } else {
                        chooseCarBtn.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                carInfoContainer.setVisibility(View.GONE);
            }
        }
    }

    private void updateTaskInfo(TaskDetailHttpResponse response) {
        if (response != null) {
            taskVo = response.getTaskVo();
        }
        // taskVo keeps its previous value when the response is null, so the header still shows the
        // last known task.
        if (taskVo != null) {
            orderTypeName.setText(taskVo.getTaskTypeName());
            orderSrcDesc.setText(taskVo.getTaskSpecificSrcName());
            // Any urgency type above zero shows the icon, and zero or below hides it.
            if (taskVo.getUrgencyType() > 0) {
                ivUrgency.setVisibility(View.VISIBLE);
            } else {
                ivUrgency.setVisibility(View.GONE);
            }
            statusCard.bindData(response);
            return;
        }
        // Reached when the latest non-null response had no task, or when no response has come yet.
        taskStatusContainer.setVisibility(View.GONE);
    }

    /**
     * 设置 TextView 加粗
     *
     * @param textView 文本控件
     */
    private void setBoldText(TextView textView) {
        // Fake bold thickens the strokes as the text is drawn, so no bold typeface is needed.
        textView.getPaint().setFakeBoldText(true);
    }
}
