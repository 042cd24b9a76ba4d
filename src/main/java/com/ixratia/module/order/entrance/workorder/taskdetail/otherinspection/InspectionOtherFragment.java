/*
 * Shows the vehicle-inspection card on a task detail screen and turns task actions into inspection
 * screens. bindContent reads only its argument, while handleOperation, startValidateVehicle and
 * widgetClick read the inherited taskDetailResponse and taskId. Operation 2 first starts the task
 * and opens the inspection form only if that succeeds. Operation 3 opens the form directly, and 13
 * opens the detail screen. The view fields must be filled by InspectionOtherFragment_ViewBinding
 * before any of these methods run.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.ixratia.module.order.entrance.workorder.taskaction.StartTaskPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.presenter.InspectionOtherPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.view.InspectionOtherView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.UserReportOrHasValidatedVehicleDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;

public class InspectionOtherFragment extends BaseTaskDetailFragment implements InspectionOtherView {
    /**
     * Package-private so the binding class in this package can assign it. It is null before
     * binding and after unbind.
     */
    LinearLayout llReport;
    TextView tvHandleResult;
    LinearLayout llValidateResult;
    LinearLayout cdValidateInfo;

    private InspectionOtherPresenter presenter;

    @Override
    protected int getContentUpLayoutId() {
        return Layout.wo_other_validat_evehicle_card_layout;
    }

    /**
     * Creates and attaches the presenter on first use. Because onDestroyView also calls this, a
     * presenter is built there if none existed, just to be detached.
     */
    public InspectionOtherPresenter getPresenter() {
        if (presenter == null) {
            presenter = new InspectionOtherPresenter(this);
            presenter.attachView(this);
        }
        return presenter;
    }

    @Override
    public void bindContent(TaskDetailHttpResponse response) {
        // With no validation record the whole card collapses, and the inner rows keep whatever
        // visibility they last had.
        if (response == null || response.getValidateCarVo() == null) {
            cdValidateInfo.setVisibility(View.GONE);
            return;
        }
        cdValidateInfo.setVisibility(View.VISIBLE);
        if (response.getValidateCarVo() != null) {
            llReport.setVisibility(View.VISIBLE);
        } else {
            llReport.setVisibility(View.GONE);
        }
        // A null or empty handle result hides the row. The text view is written only when there is
        // a value, so earlier text can stay in the hidden row.
        if (!TextUtils.isEmpty(response.getValidateCarVo().getHandleResult())) {
            llValidateResult.setVisibility(View.VISIBLE);
            tvHandleResult.setText(response.getValidateCarVo().getHandleResult());
        } else {
            llValidateResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleOperation(int type) {
        if (2 == type) {//验车任务接单
            // Starting the task is asynchronous. The callback opens the inspection form only when
            // the result is true, and on false nothing further happens.
            StartTaskPresenter startTaskPresenter = new StartTaskPresenter(getContext());
            startTaskPresenter.setTaskId(taskId);
            startTaskPresenter.setListener(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        startValidateVehicle();
                    }
                }
            });
            startTaskPresenter.startTask();
        } else if (3 == type) {//完成验车
            startValidateVehicle();
        } else if (13 == type) {//查看验车详情
            if (null != taskDetailResponse && null != taskDetailResponse.getTaskVo()) {
                // Opens the detail screen with an empty validation id and true as the last flag.
                // The report-row tap instead passes the real validation id and false.
                UserReportOrHasValidatedVehicleDetailActivity.start(this, taskId
                        , taskDetailResponse.getTaskVo().getTaskType(), "", true);
            }
        }
    }

    private void startValidateVehicle() {
        // Vehicle and task info are both needed to build the form's arguments. If either is
        // missing, or nothing is bound yet, the action silently does nothing.
        if (null == taskDetailResponse || null == taskDetailResponse.getVehicleVo() || null == taskDetailResponse.getTaskVo()) {
            return;
        }
        // The final argument is 2 here, where ReturnExceptionFragment passes 1.
        ValidateVehicleDataActivity.start(this, taskId, String.valueOf(taskDetailResponse.getVehicleVo().getVehicleId())
                , taskDetailResponse.getTaskVo().getTaskType(), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching drops the presenter's reference to this fragment once its views are gone.
        getPresenter().detachView();
    }

    @Override
    public void widgetClick(View v) {
        int i = v.getId();
        // Only the report row gets a listener, set in initViews, so other ids fall through with no
        // effect.
        if (i == ViewIdResources.ll_report) {
            //查看报告
            if (null != taskDetailResponse && null != taskDetailResponse.getValidateCarVo() && null != taskDetailResponse.getTaskVo()) {
                UserReportOrHasValidatedVehicleDetailActivity.start(this, taskId
                        , taskDetailResponse.getTaskVo().getTaskType(), taskDetailResponse.getValidateCarVo().getValidateCarId(), false);
            }
        }
    }

    @Override
    public void initViews(View fragmentView) {
        super.initViews(fragmentView);
        // Both rows start visible before any content arrives. bindContent later hides either one
        // as the data requires.
        llReport.setVisibility(View.VISIBLE);
        llValidateResult.setVisibility(View.VISIBLE);
        llReport.setOnClickListener(this);
    }
}
