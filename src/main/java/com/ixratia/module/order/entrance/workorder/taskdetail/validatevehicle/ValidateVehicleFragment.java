package com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.ixratia.module.order.entrance.workorder.taskaction.StartTaskPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.presenter.ValidateVehiclePresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.view.ValidateVehicleView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.UserReportOrHasValidatedVehicleDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;

public class ValidateVehicleFragment extends BaseTaskDetailFragment implements ValidateVehicleView {
    private ValidateVehiclePresenter presenter;

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void bindContent(TaskDetailHttpResponse result) {

    }

    @Override
    protected int getContentUpLayoutId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Goes through getPresenter so detachView always has a presenter, even if none
        // was created before the view was destroyed.
        getPresenter().detachView();
    }

    /**
     * Builds the presenter on the first call and attaches this fragment as its view. The field is
     * never reset here, so every later call returns that first instance.
     */
    public ValidateVehiclePresenter getPresenter() {
        if (null == presenter) {
            presenter = new ValidateVehiclePresenter(this);
            presenter.attachView(this);
        }
        return presenter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 3131) {
            if (null != data) {
                String todoMsg = data.getStringExtra("todo_msg");
                if (!TextUtils.isEmpty(todoMsg)) {
                    CommonDialogUtil.showHaoDeDialog(getContext(), todoMsg);
                }
            }
        }
    }

    private void openValidateVehicleData() {
        // Does nothing until the task detail and its vehicle object are loaded. The numeric
        // vehicle id is passed on as a string, so an id of 42 becomes "42".
        if (taskDetailResponse != null && taskDetailResponse.getVehicleVo() != null) {
            ValidateVehicleDataActivity.start(this, taskId, String.valueOf(taskDetailResponse.getVehicleVo().getVehicleId()), taskDetailResponse.getTaskVo().getTaskType(), 1);
        }
    }

    @Override
    public void handleOperation(int operationId) {
        // Operation ids other than 2, 3 and 13 fall through the switch and do nothing.
        switch (operationId) {
            case 2: {
                StartTaskPresenter startTaskPresenter = new StartTaskPresenter(getContext());
                startTaskPresenter.setTaskId(taskId);
                // Opens the data screen only when the start call reports success. On failure the
                // screen stays as it is.
                startTaskPresenter.setListener(new ResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            openValidateVehicleData();
                        }
                    }
                });
                startTaskPresenter.startTask();
            }
            break;

            case 3: {
                openValidateVehicleData();
            }
            break;

            case 13: {
                // Returns early while no task detail or task object is loaded. Otherwise it opens
                // the detail screen with an empty string and true as its last two arguments.
                if (taskDetailResponse == null || taskDetailResponse.getTaskVo() == null) return;
                UserReportOrHasValidatedVehicleDetailActivity.start(this, taskId, taskDetailResponse.getTaskVo().getTaskType(), "", true);
                break;
            }
        }
    }
}
