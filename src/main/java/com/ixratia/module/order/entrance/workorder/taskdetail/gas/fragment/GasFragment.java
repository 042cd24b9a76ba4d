/*
 * Task-detail fragment for gas tasks that turns operation codes into screen launches for the
 * current task. bindContent stores the latest detail response. handleOperation then reads the
 * vehicle and oil-task data from it and passes them to the confirm screens, so bindContent must
 * run first.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.fragment;

import android.view.View;

import app.util.NumberUtils;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.OilTaskVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmBeginHandleGasActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmEndHandleGasActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmHandleGasActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.GasHandleDetailActivity;

/**
 * 加油任务详情Fragment
 */

public class GasFragment extends BaseTaskDetailFragment {

    /**
     * Holds the last detail passed to bindContent; it is null until then.
     */
    private TaskDetailHttpResponse taskDetail;


    /**
     * 加载详情页面
     */

    private void openGasHandleDetail() {
        // Only taskId is passed to the detail screen; this check only requires that some content
        // has been bound.
        if (taskDetail != null) {

            GasHandleDetailActivity.launch(getContext(), taskId);
        }
    }


    @Override
    public void bindContent(TaskDetailHttpResponse taskDetail) {
        this.taskDetail = taskDetail;
    }

    @Override
    public void handleOperation(int operation) {

        // The vehicle is used by every launching branch below; the oil task is used only by case
        // 3.
        VehicleVo vehicle = taskDetail.getVehicleVo();
        OilTaskVo mOilTaskVo = taskDetail.getOilTaskVo();

        // Operation 2 always opens the begin screen, 3 resumes at the step given by the oil task's
        // second status, and 14 opens the handling details; any other code does nothing.
        switch (operation) {
            case 2:
                ConfirmBeginHandleGasActivity.launch(this, taskId, NumberUtils.toLong(vehicle.getVehicleId()).longValue(), vehicle.getHasSmartDeviceFlag());
                break;
            case 3:

                // Without an oil task, the flow starts from the beginning, the same as operation
                // 2.
                if (mOilTaskVo == null) {
                    ConfirmBeginHandleGasActivity.launch(this, taskId, NumberUtils.toLong(vehicle.getVehicleId()).longValue(), vehicle.getHasSmartDeviceFlag());
                    return;
                }

                // Status 1 maps to the begin screen, 2 to the handle screen and 3 to the end
                // screen; any other status launches nothing and falls through to break.
                if (mOilTaskVo.getOilTaskSecondStatus() == 1) {
                    ConfirmBeginHandleGasActivity.launch(this, taskId, NumberUtils.toLong(vehicle.getVehicleId()).longValue(), vehicle.getHasSmartDeviceFlag());
                } else if (mOilTaskVo.getOilTaskSecondStatus() == 2) {
                    ConfirmHandleGasActivity.launch(this, taskId, NumberUtils.toLong(vehicle.getVehicleId()).longValue(), vehicle.getHasSmartDeviceFlag());
                } else if (mOilTaskVo.getOilTaskSecondStatus() == 3) {
                    ConfirmEndHandleGasActivity.launch(this, taskId, NumberUtils.toLong(vehicle.getVehicleId()).longValue(), vehicle.getHasSmartDeviceFlag());
                }

                break;
            case 14://查看处理明细
                openGasHandleDetail();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentUpLayoutId() {
        return 0;
    }

    @Override
    public void widgetClick(View widget) {

    }
}
