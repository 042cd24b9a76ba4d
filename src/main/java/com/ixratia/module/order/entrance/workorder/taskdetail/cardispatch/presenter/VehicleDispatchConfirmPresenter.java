/*
 * Drives a vehicle-dispatch confirmation screen. It sends dispatch-out, dispatch-in or terminate
 * requests built from the view's oil and mileage data, loads termination reasons into a picker
 * dialog, and queries oil and mileage for display. setup must run first, because taskId,
 * queryParam and dispatchType feed every request and submitByType picks its branch from
 * dispatchType. Each submit goes through MapiRequestHelper.execute with a callback that reads a
 * code from the response and then refreshes the view, shows a message or asks for confirmation.
 * The reason picked in loadCancelReasons is kept in cancelReason for submitTerminate, and
 * sureEnter, set by a confirm dialog, is sent with dispatch-in submissions.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.monitor.EventReporter;
import app.toast.ToastUtils;
import app.resources2.StringResources;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.order.entrance.workorder.dialog.CancelOrTerminateReasonDialogHelper;
import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.ixratia.module.order.entrance.workorder.mapi.CancelTaskReasonHttpRequest;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateListBean;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.cancel.CancelTaskHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchCommonHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchInHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchOutHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchTerminateHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view.VehicleDispatchConfirmView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageRequest;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.DispatchInVo;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.io.Serializable;

/**
 * Reaches its VehicleDispatchConfirmView through getView(). this.context must be a BaseActivity
 * for loadCancelReasons, which casts it to get a fragment manager.
 */
public class VehicleDispatchConfirmPresenter extends BasePresenter<VehicleDispatchConfirmView> {
    /**
     * Last reason picked in the reason dialog; it is null until one is picked, and submitTerminate
     * refuses to send without it.
     */
    private CancelOrTerminateReason cancelReason;
    /**
     * Set by setup. It is 0 before that, and 0 matches no branch of submitByType.
     */
    private int dispatchType;
    private String queryParam;
    /**
     * False until the user confirms the code-2 dialog in submitDispatchIn; after that it stays
     * true for this presenter, since nothing in this class resets it.
     */
    private boolean sureEnter;
    private String taskId;

    public VehicleDispatchConfirmPresenter(Context context, VehicleDispatchConfirmView view) {
        super(context, view);
    }

    /**
     * Builds and wires the reason dialog first, then fetches the reasons. The dialog is shown only
     * from onSuccess, and only when the response carries content.
     */
    public void loadCancelReasons() {
        // The cast throws ClassCastException if context is not a BaseActivity; the helper needs
        // that activity's support FragmentManager.
        final CancelOrTerminateReasonDialogHelper cancelOrTerminateReasonDialogHelper = new CancelOrTerminateReasonDialogHelper(this.context, ((BaseActivity) this.context).getSupportFragmentManager());
        cancelOrTerminateReasonDialogHelper.setTitle(this.context.getString(StringResources.wo_terminate_work_order_title));
        // Preselects the previous choice so that reopening the dialog shows what was picked last.
        if (this.cancelReason != null) {
            cancelOrTerminateReasonDialogHelper.setSelectedReason(this.cancelReason);
        }
        cancelOrTerminateReasonDialogHelper.setListener(new CancelOrTerminateReasonDialogHelper.ReasonSelectListener() {
            @Override
            public void onReasonSelected(CancelOrTerminateReason reason) {
                // A null reason leaves the stored choice unchanged, but the dialog is dismissed
                // either way.
                if (reason != null) {
                    VehicleDispatchConfirmPresenter.this.cancelReason = reason;
                    VehicleDispatchConfirmPresenter.this.getView().showCancelReason(reason);
                }
                cancelOrTerminateReasonDialogHelper.dismissDialog();
            }
        });
        // The request is sent only after the listener is set, so any selection made once the
        // dialog appears reaches the listener above.
        CancelTaskReasonHttpRequest cancelTaskReasonHttpRequest = new CancelTaskReasonHttpRequest(getView());
        cancelTaskReasonHttpRequest.setTaskType(4);
        cancelTaskReasonHttpRequest.setReasonType(2);
        MapiRequestHelper.execute(cancelTaskReasonHttpRequest, new MapiCallback<MapiHttpResponse<CancelOrTerminateListBean>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<CancelOrTerminateListBean> mapiHttpResponse) {
                // A null response or null content returns silently, and the dialog stays unshown.
                if (mapiHttpResponse == null || mapiHttpResponse.getContent() == null) {
                    return;
                }
                cancelOrTerminateReasonDialogHelper.setReasons(mapiHttpResponse.getContent().getReasonList());
                cancelOrTerminateReasonDialogHelper.show();
            }
        });
    }

    /**
     * Does nothing when dispatchType is not 1, 2 or 3, including before setup has run.
     */
    public void submitByType() {
        // 1: dispatch out, 2: dispatch in, 3: terminate
        if (this.dispatchType == 1) {
            submitDispatchOut();
        } else if (this.dispatchType == 2) {
            submitDispatchIn();
        } else if (this.dispatchType == 3) {
            submitTerminate();
        }
    }

    /**
     * Must be called before any query or submit; it only stores the values and sends no request.
     */
    public void setup(String taskId, String queryParam, int dispatchType) {
        this.taskId = taskId;
        this.queryParam = queryParam;
        this.dispatchType = dispatchType;
    }

    /**
     * Uses queryParam from setup. Loading is hidden in onFinished, not in onSuccess, which only
     * passes the response content to the view.
     */
    public void queryOilMileage() {
        MapiRequestHelper.execute(new QueryOilMileageRequest(getView(), this.queryParam), new MapiCallback<MapiHttpResponse<QueryOilMileageResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                VehicleDispatchConfirmPresenter.this.getView().hideLoading();
            }

            @Override
            public void onSuccess(MapiHttpResponse<QueryOilMileageResponse> mapiHttpResponse) {
                VehicleDispatchConfirmPresenter.this.getView().showOilMileage(mapiHttpResponse.getContent());
            }
        });
    }

    /**
     * Public, unlike the other submits, and re-entered from its own code-2 dialog with sureEnter
     * set. Sends nothing if the view returns no oil and mileage data or no dispatch-in data.
     */
    public void submitDispatchIn() {
        DispatchInHttpRequest dispatchInHttpRequest = new DispatchInHttpRequest(getView());
        OilMileageVo oilMileageVo = getView().getOilMileageVo();
        if (oilMileageVo == null) {
            return;
        }
        DispatchInVo dispatchInVo = getView().getDispatchInVo();
        if (dispatchInVo == null) {
            return;
        }
        // Copies the same eight oil and mileage values that submitDispatchOut and submitTerminate
        // copy; the two dispatchInVo values below add the in-place type and address.
        dispatchInHttpRequest.setOrgMileage(oilMileageVo.getOrgMileage());
        dispatchInHttpRequest.setOrgOilLiter(oilMileageVo.getOrgOilLiter());
        dispatchInHttpRequest.setOilLiter(oilMileageVo.getOilLiter());
        dispatchInHttpRequest.setOrgOilNum(oilMileageVo.getOrgOilNum());
        dispatchInHttpRequest.setMileage(oilMileageVo.getMileage());
        dispatchInHttpRequest.setOilNum(oilMileageVo.getOilNum());
        dispatchInHttpRequest.setPicture(oilMileageVo.getPicture());
        dispatchInHttpRequest.setFuelTank(oilMileageVo.getFuelTank());
        dispatchInHttpRequest.setInPlaceType(dispatchInVo.getInPlaceType());
        dispatchInHttpRequest.setInAddressAdd(dispatchInVo.getInAddressAdd());
        dispatchInHttpRequest.setTaskId(this.taskId);
        // Sends the current sureEnter: false on the first attempt, and true on the retry started
        // from the confirm dialog.
        dispatchInHttpRequest.setSureEnter(this.sureEnter);
        MapiRequestHelper.execute(dispatchInHttpRequest, new MapiCallback<MapiHttpResponse<DispatchCommonHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchCommonHttpResponse> mapiHttpResponse) {
                // Skips all handling when the response, its content or the view is null, so
                // nothing is reported or shown.
                if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null && VehicleDispatchConfirmPresenter.this.getView() != null) {
                    // Reports the server message as an event value only when it is non-empty.
                    if (!TextUtils.isEmpty(mapiHttpResponse.getContent().getMsg())) {
                        EventReporter.getInstance().reportEventValue(VehicleDispatchConfirmPresenter.this.context, "XQ_ORDER_Work_Order_Dispatch_In", mapiHttpResponse.getContent().getMsg());
                    }
                    // Code 2 asks for confirmation: cancel just closes the dialog, and confirm
                    // resends the dispatch-in with sureEnter true. Codes other than 1, 2 and 3 are
                    // ignored.
                    if (mapiHttpResponse.getContent().getCode() == 2) {
                        SZDialog.Builder builder = new ThemedDialogBuilder(VehicleDispatchConfirmPresenter.this.context);
                        builder.setMessage(mapiHttpResponse.getContent().getMsg());
                        builder.setNegativeButton(StringResources.wo_btn_refuse_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setPositiveButton(StringResources.wo_btn_refuse_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                VehicleDispatchConfirmPresenter.this.sureEnter = true;
                                // Rebuilds the request from the view's current data rather than
                                // reusing the earlier request object.
                                VehicleDispatchConfirmPresenter.this.submitDispatchIn();
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (mapiHttpResponse.getContent().getCode() == 1) {
                        ToastUtils.showMessage(mapiHttpResponse.getContent().getMsg());
                        VehicleDispatchConfirmPresenter.this.getView().refreshDispatch();
                    } else if (mapiHttpResponse.getContent().getCode() == 3) {
                        CommonDialogUtil.showHaoDeDialog(VehicleDispatchConfirmPresenter.this.context, mapiHttpResponse.getContent().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Reached only through submitByType with dispatchType 1. It needs oil and mileage data but no
     * dispatch-in data, and it sends no place or address.
     */
    private void submitDispatchOut() {
        DispatchOutHttpRequest dispatchOutHttpRequest = new DispatchOutHttpRequest(getView());
        OilMileageVo oilMileageVo = getView().getOilMileageVo();
        if (oilMileageVo == null) {
            return;
        }
        dispatchOutHttpRequest.setOrgMileage(oilMileageVo.getOrgMileage());
        dispatchOutHttpRequest.setOrgOilLiter(oilMileageVo.getOrgOilLiter());
        dispatchOutHttpRequest.setOilLiter(oilMileageVo.getOilLiter());
        dispatchOutHttpRequest.setOrgOilNum(oilMileageVo.getOrgOilNum());
        dispatchOutHttpRequest.setMileage(oilMileageVo.getMileage());
        dispatchOutHttpRequest.setOilNum(oilMileageVo.getOilNum());
        dispatchOutHttpRequest.setPicture(oilMileageVo.getPicture());
        dispatchOutHttpRequest.setFuelTank(oilMileageVo.getFuelTank());
        // taskId is the value stored by setup, or null if setup was never called.
        dispatchOutHttpRequest.setTaskId(this.taskId);
        MapiRequestHelper.execute(dispatchOutHttpRequest, new MapiCallback<MapiHttpResponse<DispatchCommonHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(final MapiHttpResponse<DispatchCommonHttpResponse> mapiHttpResponse) {
                if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null && VehicleDispatchConfirmPresenter.this.getView() != null) {
                    if (!TextUtils.isEmpty(mapiHttpResponse.getContent().getMsg())) {
                        EventReporter.getInstance().reportEventValue(VehicleDispatchConfirmPresenter.this.context, "XQ_ORDER_Work_Order_Dispatch_Out", mapiHttpResponse.getContent().getMsg());
                    }
                    // Unlike dispatch-in, confirming code 2 here cancels the task with the
                    // cancelType from this response instead of resending.
                    if (mapiHttpResponse.getContent().getCode() == 2) {
                        SZDialog.Builder builder = new ThemedDialogBuilder(VehicleDispatchConfirmPresenter.this.context);
                        builder.setMessage(mapiHttpResponse.getContent().getMsg());
                        builder.setNegativeButton(StringResources.wo_btn_refuse_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setPositiveButton(StringResources.wo_btn_refuse_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // mapiHttpResponse is declared final so this click handler can
                                // read its cancelType when the user confirms.
                                VehicleDispatchConfirmPresenter.this.cancelTask(VehicleDispatchConfirmPresenter.this.taskId, mapiHttpResponse.getContent().getCancelType());
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (mapiHttpResponse.getContent().getCode() == 1) {
                        ToastUtils.showMessage(mapiHttpResponse.getContent().getMsg());
                        VehicleDispatchConfirmPresenter.this.getView().refreshDispatch();
                    } else if (mapiHttpResponse.getContent().getCode() == 3) {
                        CommonDialogUtil.showHaoDeDialog(VehicleDispatchConfirmPresenter.this.context, mapiHttpResponse.getContent().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Needs oil and mileage data, dispatch-in place data and a chosen reason, checked in that
     * order. The first one missing stops the submit, and only a missing reason shows a message to
     * the user.
     */
    private void submitTerminate() {
        DispatchTerminateHttpRequest dispatchTerminateHttpRequest = new DispatchTerminateHttpRequest(getView());
        OilMileageVo oilMileageVo = getView().getOilMileageVo();
        if (oilMileageVo == null) {
            return;
        }
        DispatchInVo dispatchInVo = getView().getDispatchInVo();
        if (dispatchInVo == null) {
            return;
        }
        if (this.cancelReason == null) {
            ToastUtils.showMessage("请选择终止原因");
            return;
        }
        dispatchTerminateHttpRequest.setOrgMileage(oilMileageVo.getOrgMileage());
        dispatchTerminateHttpRequest.setOrgOilLiter(oilMileageVo.getOrgOilLiter());
        dispatchTerminateHttpRequest.setOilLiter(oilMileageVo.getOilLiter());
        dispatchTerminateHttpRequest.setOrgOilNum(oilMileageVo.getOrgOilNum());
        dispatchTerminateHttpRequest.setMileage(oilMileageVo.getMileage());
        dispatchTerminateHttpRequest.setOilNum(oilMileageVo.getOilNum());
        dispatchTerminateHttpRequest.setPicture(oilMileageVo.getPicture());
        dispatchTerminateHttpRequest.setFuelTank(oilMileageVo.getFuelTank());
        // The dispatch-in place type and address are sent as the termination place.
        dispatchTerminateHttpRequest.setTmPlaceType(dispatchInVo.getInPlaceType());
        dispatchTerminateHttpRequest.setTmAddressAdd(dispatchInVo.getInAddressAdd());
        // A reasonId of -1 sends the reason's value as a remark instead of an id; for example,
        // reasonId 5 sends "5" as tmReasonId and no remark.
        if (this.cancelReason.getReasonId() != -1) {
            dispatchTerminateHttpRequest.setTmReasonId(String.valueOf(this.cancelReason.getReasonId()));
        } else {
            dispatchTerminateHttpRequest.setTmRemark(this.cancelReason.getValue());
        }
        dispatchTerminateHttpRequest.setTaskId(this.taskId);
        MapiRequestHelper.execute(dispatchTerminateHttpRequest, new MapiCallback<MapiHttpResponse<DispatchCommonHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchCommonHttpResponse> mapiHttpResponse) {
                if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null && VehicleDispatchConfirmPresenter.this.getView() != null) {
                    if (!TextUtils.isEmpty(mapiHttpResponse.getContent().getMsg())) {
                        EventReporter.getInstance().reportEventValue(VehicleDispatchConfirmPresenter.this.context, "XQ_ORDER_Work_Order_Dispatch_Terminate", mapiHttpResponse.getContent().getMsg());
                    }
                    // Here code 2 only shows a dialog; every other code, including 1 and 3, shows
                    // a toast and refreshes.
                    if (mapiHttpResponse.getContent().getCode() == 2) {
                        CommonDialogUtil.showHaoDeDialog(VehicleDispatchConfirmPresenter.this.context, mapiHttpResponse.getContent().getMsg());
                    } else {
                        ToastUtils.showMessage(mapiHttpResponse.getContent().getMsg());
                        VehicleDispatchConfirmPresenter.this.getView().refreshDispatch();
                    }
                }
            }
        });
    }

    /**
     * Called only from submitDispatchOut's confirm dialog. On success it refreshes the view
     * without checking the response content.
     */
    private void cancelTask(String taskId, int cancelType) {
        CancelTaskHttpRequest cancelTaskHttpRequest = new CancelTaskHttpRequest(getView());
        cancelTaskHttpRequest.setCancelType(cancelType);
        cancelTaskHttpRequest.setTaskId(taskId);
        MapiRequestHelper.execute(cancelTaskHttpRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> mapiHttpResponse) {
                VehicleDispatchConfirmPresenter.this.getView().refreshDispatch();
            }
        });
    }
}
