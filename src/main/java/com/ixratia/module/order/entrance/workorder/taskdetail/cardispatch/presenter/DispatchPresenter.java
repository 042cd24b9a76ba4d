/*
 * Presenter that turns three actions on a vehicle dispatch task into MAPI calls: going to a gas
 * station, checking whether dispatch may continue, and continuing dispatch. Each request is built
 * with the fragment as its ActivityFlagSettable and sent through MapiRequestHelper.execute, and
 * results return in callbacks. The gas and continue replies start a TaskDetailActivity for the
 * returned task id. The check reply either calls onCheckPassed on the attached DispatchCheckView
 * or toasts the server message.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.presenter;

import android.content.Context;
import android.content.Intent;

import app.monitor.EventReporter;
import app.mvp.presenter.BasePresenter;
import app.toast.ToastUtils;

import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.VehicleDispatchFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view.DispatchCheckView;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchCommonHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueCheckHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.GotoGasHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.GotoGasHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

/**
 * 车辆调度
 */

public class DispatchPresenter extends BasePresenter<DispatchCheckView> {

    /**
     * Kept for the presenter's lifetime; it flags every request and supplies the activity context.
     */
    private VehicleDispatchFragment fragment;
    private Context context;

    public DispatchPresenter(VehicleDispatchFragment fragment) {
        this.fragment = fragment;
        // Captured once at construction. Every startActivity here uses this activity, not whatever
        // the fragment is attached to later.
        context = fragment.getBaseActivity();
    }

    /**
     * Asks the server for the gas-station task linked to taskId and opens the returned one.
     */
    public void gotoGasStation(String taskId) {
        GotoGasHttpRequest request = new GotoGasHttpRequest(fragment);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GotoGasHttpResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GotoGasHttpResponse> response) {
                // All three conditions must hold. A null reply, null content or a detached view
                // means nothing is opened.
                if (response != null && response.getContent() != null && isViewAttached()) {
                    Intent intent = new Intent(context, TaskDetailActivity.class);
                    intent.putExtra("taskId", response.getContent().getOilId());
                    // Fixed task type sent with the oilId task; continueDispatch sends 4 instead.
                    intent.putExtra("taskType", 2);
                    context.startActivity(intent);
                }
            }

            // Runs only when the call fails; there is nothing to undo.
            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Builds the continue request from the picker result in data and the current task. A null data
     * sends nothing. taskVo is read without a null check, so it must be non-null whenever data is.
     */
    public void continueDispatch(TaskVo taskVo, Intent data) {
        if (data != null) {
            DispatchContinueHttpRequest request = new DispatchContinueHttpRequest(fragment);
            // Status 70 gives srcType 2 and any other status gives 1, matching the field's note of
            // 1 for dispatch and 2 for inspection.
            if (taskVo.getTaskStatus() == 70) {
                request.setSrcType(2);
            } else {
                request.setSrcType(1);
            }
            // A result without this extra falls back to 1, the by-store branch.
            int orgType = data.getIntExtra("extra_result_data_type", 1);
            request.setOrgType(orgType);
            if (orgType == 1) {
                // The store extra must be present when orgType is 1, since its fields are read
                // directly. String.valueOf turns its dept id into text.
                StoreInfo storeInfo = (StoreInfo) data.getSerializableExtra("extra_result_data_store");
                request.setInNowDeptId(String.valueOf(storeInfo.getDeptId()));
                request.setAddressLat(storeInfo.getLatitude());
                request.setAddressLon(storeInfo.getLongitude());
                request.setDetailAddress(storeInfo.getAddress());
            } else if (orgType == 2) {
                // The order-address extra must be present when orgType is 2. Here the dept id is
                // copied as-is, with no conversion.
                AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("extra_result_data_order_address");
                request.setOrderId(addressInfo.getOrderId());
                request.setOrderVehicleId(addressInfo.getOrderVehicleId());
                request.setDetailAddress(addressInfo.getDetailAddress());
                request.setAddressLat(addressInfo.getAddressLat());
                request.setAddressLon(addressInfo.getAddressLon());
                request.setInNowDeptId(addressInfo.getDeptId());
            }

            // Set after the branch. With an orgType other than 1 or 2, the request carries only
            // srcType, orgType and this id.
            request.setTaskId(taskVo.getTaskId());
            MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchContinueHttpResponse>>() {
                @Override
                public void onSuccess(MapiHttpResponse<DispatchContinueHttpResponse> response) {
                    // Reported on every success callback before the content check, so it fires
                    // even when no new task id comes back.
                    EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Work_Order_Continue_Dispatch");
                    // The new task opens with taskType 4 whenever content is present. No
                    // view-attachment check is made here.
                    if (response != null && response.getContent() != null) {
                        Intent intent = new Intent(context, TaskDetailActivity.class);
                        intent.putExtra("taskId", response.getContent().getNewTaskId());
                        intent.putExtra("taskType", 4);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFinished(boolean isException, Object data) {

                }
            });
        }
    }

    /**
     * Asks the server whether taskId may continue dispatch. Code SUCCESS_MSG calls onCheckPassed,
     * any other code toasts the server message, and a null reply or content does nothing.
     */
    public void checkContinueDispatch(String taskId) {
        DispatchContinueCheckHttpRequest request = new DispatchContinueCheckHttpRequest(fragment);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchCommonHttpResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchCommonHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    if (response.getContent().getCode() == DispatchCommonHttpResponse.SUCCESS_MSG) {
                        // getView() is called without isViewAttached(), so the view must still be
                        // attached when the reply arrives.
                        getView().onCheckPassed();
                    } else {
                        ToastUtils.showMessage(response.getContent().getMsg());
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
