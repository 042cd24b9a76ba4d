/*
 * Fills the upper half of the same transfer task detail screen: the vehicle card and the status
 * card, both taken from the TransferTaskDetailResponse that the parent
 * TransferTaskDetailBaseFragment delivers. initViews registers the listener. renderDetail caches
 * the vehicle info and the status list in fields and updates the views. enterCarInfo and
 * enterOperationRecord later open other screens using that cached vehicle and the taskId from the
 * arguments.
 */
package com.ixratia.module.asset.transferuser.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.DrawableIds;
import app.res.anim.StringIds;
import app.ui.state.BasePresenter;
import app.aspect.ClickAspect;

import com.ixratia.module.asset.transferuser.activity.TransferOperateRecordActivity;
import com.ixratia.module.asset.transferuser.activity.TransferTaskVehicleDetailActivity;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskStateInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse;
import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailStatusView;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TransferTaskDetailTopFragment extends BaseMvpFragment {

    LinearLayout taskStatusContainer;

    ImageView carStationIcon;

    TextView carPlateText;

    TextView carStationText;

    TextView carModelText;

    TextView carVinText;

    TextView carDeviceLabel;

    TextView orderTypeName;

    LinearLayout carInfoContainer;

    ImageView carUrl;

    TextView entranceOperRecord;

    TransferTaskDetailStatusView statusCard;

    /**
     * These fields are not cleared when a response arrives with null info, so the previous vehicle
     * and status list stay in place.
     */
    private TaskVehicleVo vehicleInfo;
    private ArrayList<TaskStateInfo> statusList;
    private String taskId;

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            taskId = bundle.getString("taskId");
        }
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_base_task_top_fragment;
    }

    @Override
    public void initViews(View view) {
        ((TransferTaskDetailBaseFragment)getParentFragment()).addDataListener(info -> {
            // Reports each listener call to ClickAspect after rendering, even when renderDetail
            // throws.
            JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this, info);
            try {
                renderDetail(info);
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });

        emphasizeText(orderTypeName);
        emphasizeText(carPlateText);
    }

    /**
     * Filled once by the static block below and shared by all instances.
     */
    private static JoinPoint.StaticPart traceJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TransferTaskDetailTopFragment.java", TransferTaskDetailTopFragment.class);
        traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.ixratia.module.asset.transferuser.fragment.base.TransferTaskDetailTopFragment", "com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse", "info", "", "void"), 94);
    }

    private void renderDetail(TransferTaskDetailResponse info) {
        // Returns when the fragment is detached, because the getString call further down needs an
        // attached context.
        if (!isAdded() || getContext() == null) { return; }

        // A null response leaves the cached fields unchanged, so the vehicle card below is redrawn
        // from the previous data.
        if (null != info) {
            vehicleInfo = info.getVehicleInfo();
            statusList = info.getStatusList();
        }

        if (vehicleInfo != null) {
            // Only null is checked here, so an empty URL still reaches the loader.
            if (vehicleInfo.getVehicleModelPic() != null) {
                com.sz.ucar.framework.image.ImageRequest builder = app.image.ImageLoader.load(vehicleInfo.getVehicleModelPic());
                builder.placeholder(DrawableIds.unify_rcar_default_placeholder);
                builder.into(BizBaseApplication.getInstance(), carUrl);
            }
            carPlateText.setText(vehicleInfo.getVehicleNo());
            carModelText.setText(vehicleInfo.getVehicleModel());
            // Writes the VIN label followed by the frame number. For example, a null frame number
            // leaves the label alone.
            carVinText.setText(getString(StringIds.asset_transfer_vin) + (TextUtils.isEmpty(vehicleInfo.getVehicleFrameNo()) ? "" : vehicleInfo.getVehicleFrameNo()));
            carStationText.setText(vehicleInfo.getParkDeptName());
        }

        // The status card is left untouched when there is no status list, no response or no task
        // info.
        if (statusList == null || null == info || null == info.getTaskInfo()) { return; }

        if (statusList.isEmpty()) {
            statusCard.setVisibility(View.GONE);
        } else {
            statusCard.setVisibility(View.VISIBLE);
            // Passes the list together with the task's status code to the card.
            statusCard.setStatusInfo(statusList, info.getTaskInfo().getStatus());
        }
    }

    //进入车辆信息
    public void enterCarInfo() {
        // Does nothing until a vehicle has been rendered.
        if (vehicleInfo != null) {
            Intent intent = new Intent(getActivity(), TransferTaskVehicleDetailActivity.class);
            intent.putExtra("vehicle_id_params", vehicleInfo.getVehicleId());
            intent.putExtra("taskId", taskId);
            startActivity(intent);
        }
    }

    public void enterOperationRecord() {
        // Starts the screen with taskId even when it is null.
        Intent intent = new Intent(getContext(), TransferOperateRecordActivity.class);
        intent.putExtra("task_operation_task_id_params", taskId);
        startActivity(intent);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void emphasizeText(TextView tv) {
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
    }
}
