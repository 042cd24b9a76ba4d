/*
 * Task detail fragment for a vehicle dispatch task: it shows where the car is moved from and to,
 * and the oil and mileage recorded at each end. It also turns operation codes into the next step.
 * bindContent fills the card from the response's dispatch data, and widgetClick opens navigation
 * to either end. handleOperation launches VehicleDispatchConfirmActivity for moving the car out,
 * moving it in or terminating, or else starts a continue-dispatch check or a gas-station dialog
 * through a lazily created DispatchPresenter. A passed check opens store selection, and the OK
 * result on request 291 is passed back to the presenter to continue the dispatch.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.order.entrance.workorder.navi.util.NaviLauncher;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.DispatchVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view.DispatchCheckView;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.presenter.DispatchPresenter;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;

public class VehicleDispatchFragment extends BaseTaskDetailFragment implements DispatchCheckView, PageContext {
    ImageView ivStartNavi;
    TextView tvStartStore;
    TextView tvStartDetail;
    ImageView ivEndNavi;
    TextView tvEndStore;
    TextView tvEndDetail;

    LinearLayout llDispatchStart;
    TextView tvDispatchStartOil;
    TextView tvDispatchStartMileage;
    TextView tvDispatchStartTip;

    LinearLayout llDispatchActual;
    TextView tvDispatchActual;

    LinearLayout llDispatchTip;
    TextView tvDispatchTip;

    LinearLayout cdDispatchInfo;

    LinearLayout llDispatchEnd;
    TextView tvDispatchEndName;
    TextView tvDispatchEndOil;
    TextView tvDispatchEndMileage;
    TextView tvDispatchEndTip;

    LinearLayout llDispatchEndPosition;
    TextView tvDispatchEndPosition;


    /**
     * Last dispatch data received; kept across bindContent calls and read again by widgetClick.
     */
    private DispatchVo dispatchVo;

    private DispatchPresenter presenter;

    @Override
    protected int getContentUpLayoutId() {
        return Layout.wo_fragment_dispatch_detail_layout;
    }

    /**
     * Created and attached on first use; the field is never reset, so calls after onDestroyView
     * return the same, already detached presenter.
     */
    public DispatchPresenter getDispatchPresenter() {
        if (null == presenter) {
            presenter = new DispatchPresenter(this);
            presenter.attachView(this);
        }
        return presenter;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        ivStartNavi.setOnClickListener(this);
        ivEndNavi.setOnClickListener(this);
    }

    @Override
    public void bindContent(TaskDetailHttpResponse taskDetailResponse) {
        // dispatchVo is replaced only when the response carries dispatch data; otherwise the card
        // is hidden, but the earlier value stays and still drives the rows below.
        if (taskDetailResponse != null && taskDetailResponse.getDispatchVo() != null) {
            dispatchVo = taskDetailResponse.getDispatchVo();
            cdDispatchInfo.setVisibility(View.VISIBLE);
        } else {
            cdDispatchInfo.setVisibility(View.GONE);
        }
        if (dispatchVo != null) {
            // A navigation icon shows only when its end has both latitude and longitude, which
            // widgetClick relies on, since it checks just the latitude.
            if (dispatchVo.getDispatchOutVo() == null || TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutLat()) || TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutLon())) {
                ivStartNavi.setVisibility(View.GONE);
            } else {
                ivStartNavi.setVisibility(View.VISIBLE);
            }
            if (dispatchVo.getDispatchInVo() == null || TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInLat()) || TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInLon())) {
                ivEndNavi.setVisibility(View.GONE);
            } else {
                ivEndNavi.setVisibility(View.VISIBLE);
            }
            if (dispatchVo.getDispatchOutVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutDeptName())) {
                tvStartStore.setVisibility(View.VISIBLE);
                tvStartStore.setText(dispatchVo.getDispatchOutVo().getOutDeptName());
            } else {
                tvStartStore.setVisibility(View.GONE);
            }
            if (dispatchVo.getDispatchOutVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutAddress())) {
                tvStartDetail.setVisibility(View.VISIBLE);
                tvStartDetail.setText(dispatchVo.getDispatchOutVo().getOutAddress());
            } else {
                tvStartDetail.setVisibility(View.GONE);
            }
            if (dispatchVo.getDispatchInVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInDeptName())) {
                tvEndStore.setVisibility(View.VISIBLE);
                tvEndStore.setText(dispatchVo.getDispatchInVo().getInDeptName());
            } else {
                tvEndStore.setVisibility(View.GONE);
            }
            if (dispatchVo.getDispatchInVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInAddress())) {
                tvEndDetail.setVisibility(View.VISIBLE);
                tvEndDetail.setText(dispatchVo.getDispatchInVo().getInAddress());
            } else {
                tvEndDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dispatchVo.getChangeDeptFlagMsg())) {
                llDispatchTip.setVisibility(View.VISIBLE);
                tvDispatchTip.setText(dispatchVo.getChangeDeptFlagMsg());
            } else {
                llDispatchTip.setVisibility(View.GONE);
            }
        }

        // The start oil row is keyed on the out oil number alone; mileage is set as it is, even
        // when empty, and the tip line has its own emptiness check.
        if (dispatchVo != null && dispatchVo.getDispatchOutVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutOilNum())) {
            llDispatchStart.setVisibility(View.VISIBLE);
            tvDispatchStartOil.setText(dispatchVo.getDispatchOutVo().getOutOilNum());
            tvDispatchStartMileage.setText(dispatchVo.getDispatchOutVo().getOutMileage());
            if (!TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutOilMsg())) {
                tvDispatchStartTip.setVisibility(View.VISIBLE);
                tvDispatchStartTip.setText(dispatchVo.getDispatchOutVo().getOutOilMsg());
            } else {
                tvDispatchStartTip.setVisibility(View.GONE);
            }
        } else {
            llDispatchStart.setVisibility(View.GONE);
        }

        // The destination block, including the actual car address row and the added address row,
        // is shown only when the in oil number is present; otherwise the end block is hidden and
        // those two rows keep whatever visibility they had.
        if (dispatchVo != null && dispatchVo.getDispatchInVo() != null && !TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInOilNum())) {
            llDispatchEnd.setVisibility(View.VISIBLE);
            tvDispatchEndOil.setText(dispatchVo.getDispatchInVo().getInOilNum());
            tvDispatchEndMileage.setText(dispatchVo.getDispatchInVo().getInMileage());
            if (!TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInOilMsg())) {
                tvDispatchEndTip.setVisibility(View.VISIBLE);
                tvDispatchEndTip.setText(dispatchVo.getDispatchInVo().getInOilMsg());
            } else {
                tvDispatchEndTip.setVisibility(View.GONE);
            }

            // The terminate flag picks the label for the end block, terminate versus dispatch-in.
            if (dispatchVo.getTerminateFlag()) {
                tvDispatchEndName.setText("终止");
            } else {
                tvDispatchEndName.setText("调入");
            }

            if (!TextUtils.isEmpty(dispatchVo.getCarCurrentAddress())) {
                llDispatchActual.setVisibility(View.VISIBLE);
                tvDispatchActual.setText(dispatchVo.getCarCurrentAddress());
            } else {
                llDispatchActual.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dispatchVo.getAddressAdd())) {
                llDispatchEndPosition.setVisibility(View.VISIBLE);
                tvDispatchEndPosition.setText(dispatchVo.getAddressAdd());
            } else {
                llDispatchEndPosition.setVisibility(View.GONE);
            }
        } else {
            llDispatchEnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleOperation(int operationText) {
        // Codes 4, 5 and 6 open the confirm page with type 1 (out), 2 (in) and 3 (terminate), and
        // send the vehicle id as a decimal string. Code 7 asks the presenter to check whether
        // dispatch can continue, and code 8 asks for confirmation before the gas-station request.
        // Other codes do nothing.
        if (4 == operationText) {
            // taskId and taskDetailResponse come from the base fragment; without vehicle data the
            // tap is ignored.
            if (taskDetailResponse != null && taskDetailResponse.getVehicleVo() != null) {
                VehicleDispatchConfirmActivity.launch(this, taskId, String.valueOf(this.taskDetailResponse.getVehicleVo().getVehicleId()), taskDetailResponse.getVehicleVo().getHasSmartDeviceFlag(), 1);
            }
        } else if (5 == operationText) {
            if (taskDetailResponse != null && taskDetailResponse.getVehicleVo() != null) {
                VehicleDispatchConfirmActivity.launch(this, taskId, String.valueOf(this.taskDetailResponse.getVehicleVo().getVehicleId()), taskDetailResponse.getVehicleVo().getHasSmartDeviceFlag(), 2);
            }
        } else if (6 == operationText) {
            if (taskDetailResponse != null && taskDetailResponse.getVehicleVo() != null) {
                VehicleDispatchConfirmActivity.launch(this, taskId, String.valueOf(this.taskDetailResponse.getVehicleVo().getVehicleId()), taskDetailResponse.getVehicleVo().getHasSmartDeviceFlag(), 3);
            }
        } else if (7 == operationText) {
            getDispatchPresenter().checkContinueDispatch(taskId);
        } else if (8 == operationText) {
            // Only the positive button calls the presenter; both buttons dismiss the dialog.
            SZDialog.Builder builder = new ThemedDialogBuilder(getContext());
            builder.setMessage(getString(StringResources.wo_work_order_new_oil_task));
            builder.setPositiveButton(StringResources.wo_btn_refuse_sure, (dialog, which) -> {
                getDispatchPresenter().gotoGasStation(taskId);
                dialog.dismiss();
            });
            builder.setNegativeButton(StringResources.wo_btn_refuse_cancel, (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        }
    }

    @Override
    public void onCheckPassed() {
        // Store selection opens in mode 2 when the task status is 70 and in mode 1 otherwise; the
        // other arguments are fixed.
        if (taskDetailResponse != null && taskDetailResponse.getVehicleVo() != null) {
            if (taskDetailResponse.getTaskVo().getTaskStatus() == 70) {
                StoreSelectActivity.start(this, taskDetailResponse.getVehicleVo().getVehicleId(), -1L, "", 2, taskId);
            } else {
                StoreSelectActivity.start(this, taskDetailResponse.getVehicleVo().getVehicleId(), -1L, "", 1, taskId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 291 continues the dispatch, passing the task and the
        // returned intent to the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            getDispatchPresenter().continueDispatch(taskDetailResponse.getTaskVo(), data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the presenter's view attachment to the fragment's view lifecycle, pairing with
        // attachView in getDispatchPresenter.
        getDispatchPresenter().detachView();
    }

    @Override
    public void widgetClick(View v) {
        // The start icon navigates to the out coordinates and the end icon to the in coordinates;
        // nothing happens before dispatch data has arrived.
        if (v.getId() == ViewIdResources.iv_start_navi) {
            if (dispatchVo != null && !TextUtils.isEmpty(dispatchVo.getDispatchOutVo().getOutLat())) {
                NaviLauncher.launchNavi(getContext(), dispatchVo.getDispatchOutVo().getOutLat(), dispatchVo.getDispatchOutVo().getOutLon());
            }
        } else if (v.getId() == ViewIdResources.iv_end_navi) {
            if (dispatchVo != null && !TextUtils.isEmpty(dispatchVo.getDispatchInVo().getInLat())) {
                NaviLauncher.launchNavi(getContext(), dispatchVo.getDispatchInVo().getInLat(), dispatchVo.getDispatchInVo().getInLon());
            }
        }
    }
}
