/*
 * Shows the top card of an annual task detail screen: task status, vehicle photo, plate, model and
 * parking location. The view fields are package-private so AnnualTaskDetailTopFragment_ViewBinding
 * can assign them and wire taps to enterOperationRecord and enterCarInfo. In initViews the
 * fragment registers showDetail as a callback on its parent AnnualTaskDetailFragment, so data
 * arrives only when the parent delivers an AnnualDetailResponse. showDetail stores the vehicle and
 * status list that the tap handlers read later, and taskId comes from the fragment arguments.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.ui.state.BasePresenter;

import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.telriro.activity.AnnualOperateRecordActivity;
import com.ixratia.module.asset.telriro.activity.AnnualVehicleDetailActivity;
import com.ixratia.module.asset.telriro.mapi.AnnualDetailResponse;
import com.ixratia.module.asset.telriro.model.AnnualVehicleVo;
import com.ixratia.module.asset.telriro.widget.AnnualTaskDetailStatusView;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskStateInfo;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.List;

public class AnnualTaskDetailTopFragment extends BaseMvpFragment {

    TextView orderTypeName;

    TextView entranceOperRecord;

    LinearLayout taskStatusContainer;

    AnnualTaskDetailStatusView statusCard;

    ImageView carUrl;

    TextView carPlateText;

    TextView carModelText;

    TextView carDeviceLabel;

    ImageView carStationIcon;

    LinearLayout carInfoContainer;

    TextView carStationText;

    /**
     * Replaced on every showDetail call, including with null, and read by enterCarInfo to decide
     * whether navigation is possible.
     */
    private AnnualVehicleVo vehicleInfo;
    private List<TaskStateInfo> statusList;
    /**
     * Stays null when the fragment was created without arguments or without a "taskId" entry, and
     * both tap handlers then forward null.
     */
    private String taskId;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all data comes in through the parent's callback.
        return null;
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_annual_base_task_top_fragment;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            taskId = arguments.getString("taskId");
        }
    }

    @Override
    public void initViews(View convertView) {
        // The cast throws if the parent is not an AnnualTaskDetailFragment, and a null parent
        // fails on the next line, so this fragment must be hosted inside that parent.
        AnnualTaskDetailFragment detailFragment = (AnnualTaskDetailFragment) getParentFragment();
        detailFragment.setCallback(this::showDetail);
        // Dereferences the bound views, so the view binding must already have run when initViews
        // is called.
        makeTextBold(orderTypeName);
        makeTextBold(carPlateText);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void enterCarInfo() {
        // Does nothing until a response with vehicle info has arrived, so early taps before
        // loading finishes are ignored.
        if (vehicleInfo != null) {
            Intent intent = new Intent(getActivity(), AnnualVehicleDetailActivity.class);
            intent.putExtra("vehicle_id_params", vehicleInfo.getVehicleId());
            intent.putExtra("taskId", taskId);
            startActivity(intent);
        }
    }

    public void enterOperationRecord() {
        Intent intent = new Intent(getContext(), AnnualOperateRecordActivity.class);
        // The task id travels under a different extra key here than the "taskId" key used for the
        // vehicle screen.
        intent.putExtra("task_operation_task_id_params", taskId);
        startActivity(intent);
    }

    private void showDetail(AnnualDetailResponse response) {
        // The callback can fire after the fragment is detached, and touching views or contexts
        // then would fail, so the response is dropped.
        if (!isAdded() || getContext()==null) {
            return;
        }

        if (response == null) {
            return;
        }

        // Both fields are overwritten before any null checks, so a response missing vehicle info
        // clears the previously stored vehicle.
        vehicleInfo = response.getVehicleInfo();
        statusList = response.getStatusList();
        if (vehicleInfo != null) {
            if (vehicleInfo.getVehicleModelPic() != null) {
                ImageRequest request = ImageLoader.load(vehicleInfo.getVehicleModelPic());
                request.placeholder(DrawableIds.unify_rcar_default_placeholder);
                // Loads with the application context rather than the fragment's, so the request
                // does not depend on this fragment's context.
                request.into(BizBaseApplication.getInstance(), carUrl);
            }
            carPlateText.setText(vehicleInfo.getVehicleNo());
            carModelText.setText(vehicleInfo.getVehicleModel());
            carStationText.setText(vehicleInfo.getParkDeptName());
            carDeviceLabel.setText(vehicleInfo.getVehicleModel());
        }
        // The status card is bound only when both the list and the task info are present;
        // otherwise it keeps whatever it showed before.
        if (statusList != null && response.getTaskInfo() != null) {
            statusCard.bindStatus(statusList, response.getTaskInfo().getStatus());
        }
    }

    private void makeTextBold(TextView textView) {
        TextPaint paint = textView.getPaint();
        // Fake bold draws a heavier stroke on this TextView's own paint without changing its
        // typeface.
        paint.setFakeBoldText(true);
    }

}
