/*
 * Drives the editable vehicle-validation page: it loads checklist data by task, vehicle or order,
 * then checks and submits the user's answers. Each load stores the response and validationId, and
 * task and vehicle loads also store taskType, for use at submit time. prepareSubmit copies the
 * current answers from the view into fields, requires every interior and things item to have a
 * value, and calls checkCarState, which may query the car's lock state and ask the user before
 * submitValidateData builds and sends the save request. A load must have succeeded before
 * prepareSubmit, because checkCarState reads the stored response.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.operate.task.OperateConnection;
import app.operate.task.OperateTask;
import app.operate.task.QueryStateTask;
import app.callback2.ResultCallback;
import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;
import app.resources2.StringResources;
import app.log.AppLogger;
import app.monitor.EventReporter;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.order.entrance.carorder.activity.HandSignActivity;
import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.order.CommonOrderGetValidateVehicleHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save.CommonSaveValidHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save.CommonSaveValidHttpResponse;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save.SaveValidHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate.CommonGetValidateVehicleHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate.CommonGetValidateVehicleHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Interior;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderValidateInfo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Things;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.UserReportData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;
import com.lorvalix.common.bean.ResponseCarState;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

public class ValidateVehiclePresenter extends ValidateVehicleBasePresenter<ValidateVehicleFullView> {

    /**
     * Set by every load method and parsed with Long.valueOf for the lock-state query, so it must
     * hold a number whenever the vehicle has a device.
     */
    private String vehicleId;

    /**
     * Set by loadByTask and prepareSubmit; sent only on the plain task save request, used when
     * handOverId is empty.
     */
    private String taskId;

    /**
     * The taskType sent on submit comes from this field, which only loadByTask and loadByVehicle
     * set; prepareSubmit's parameter of the same name only picks its branch and is not stored
     * here, and the field stays 0 if only loadByOrder ran.
     */
    private int taskType;

    private String validationId;

    /**
     * Set only by loadByVehicle; a non-empty value switches submit to SaveValidHttpRequest, which
     * carries this id and handOverNo.
     */
    private String handOverId;

    private String handOverNo;

    /**
     * The next three fields are snapshots taken from the view by prepareSubmit (and openHandSign
     * for the checklist) and read later by submitValidateData.
     */
    private OilMileageVo oilMileageVo;

    private ValidateVehicleData validateVehicleData;

    private UserReportData userReportData;

    /**
     * True only after the user confirms the not-locked dialog; copied into one request and then
     * reset.
     */
    private boolean unlockAndContinue;

    /**
     * Content of the last successful load; checkCarState reads its vehicle info to decide whether
     * to query the lock state.
     */
    private ValidateVehicleDataHttpResponse validateVehicleResponse;

    public ValidateVehiclePresenter(Context context, ValidateVehicleFullView view) {
        super(context, view);
    }

    /**
     * Only vehicles whose VehicleVo has the device flag are queried; any other vehicle goes
     * straight to submit. The query runs through QueryStateTask and reports back in onResult,
     * where a null result, a closed lock or a finishing activity lead to submit, and otherwise a
     * dialog asks before continuing. context is cast to BaseMvpHeaderFragmentActivity, so the
     * presenter must be created with such an activity.
     */
    private void checkCarState() {
        if (validateVehicleResponse.getVehicleVo() != null && validateVehicleResponse.getVehicleVo().getDeviceFlag()) {
            ((BaseMvpHeaderFragmentActivity) context).setLoadingShown(true);
            EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Vehicle_Query_Car_State");
            OperateConnection connection = new OperateConnection(context, Long.valueOf(vehicleId));
            OperateTask queryTask = new QueryStateTask(connection);
            queryTask.setResultCallback(new ResultCallback() {
                @Override
                public void onResult(int resultCode, String resultMessage, Object data, String extendInfo) {
                    // If the view has detached, the result is ignored entirely, including hiding
                    // the loading indicator.
                    if (isViewAttached()) {
                        ((BaseMvpHeaderFragmentActivity) context).setLoadingShown(false);
                        if (data != null) {
                            ResponseCarState responseCarState = (ResponseCarState) data;
                            AppLogger.logVerbose(responseCarState.toString());
                            EventReporter.getInstance().reportEventValue(context, "XQ_ORDER_Vehicle_Car_State", responseCarState.toString());
                            if (responseCarState.lockClose || ((BaseMvpHeaderFragmentActivity) context).isFinishing()) {
                                // 车门已锁或页面正在关闭，直接提交
                                submitValidateData();
                                return;
                            }

                            // The dialog cannot be dismissed by touching outside it, so the user
                            // has to pick one of the two buttons.
                            SZDialog.Builder builder = new ThemedDialogBuilder(context);
                            builder.setMessage(StringResources.wo_validate_vehicle_car_not_lock_tip);
                            builder.setPositiveButton(StringResources.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Set before submitting so this request carries the user's
                                    // choice to continue with the car unlocked.
                                    unlockAndContinue = true;
                                    submitValidateData();
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(StringResources.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel only closes the dialog; nothing is submitted and
                                    // unlockAndContinue stays false.
                                    dialog.dismiss();
                                }
                            });
                            final SZDialog dialog = builder.create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        } else {
                            submitValidateData();
                        }
                    }
                }
            });
            queryTask.start();
        } else {
            submitValidateData();
        }
    }

    /**
     * Chooses the request type by handOverId: a non-empty value sends the hand-over id and number,
     * otherwise a plain request sends taskId. Both are CommonSaveValidHttpRequest, so the shared
     * setters below apply to either.
     */
    private void submitValidateData() {
        EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Vehicle_Submit_Data");
        CommonSaveValidHttpRequest request;
        if (!TextUtils.isEmpty(handOverId)) {
            SaveValidHttpRequest saveValidHttpRequest = new SaveValidHttpRequest(requireView());
            saveValidHttpRequest.setHandOverId(handOverId);
            saveValidHttpRequest.setHandOverNo(handOverNo);
            request = saveValidHttpRequest;
        } else {
            request = new CommonSaveValidHttpRequest(requireView());
            request.setTaskId(taskId);
        }

        // reportTrue is sent only when selectFlag is not UNSELECT. For taskType 1, prepareSubmit
        // never refreshes userReportData, so any earlier value is kept.
        if (userReportData != null && userReportData.getSelectFlag() != UserReportData.UNSELECT) {
            request.setReportTrue(userReportData.getReportTrue());
        }

        // Returning here sends nothing and leaves unlockAndContinue as it was; the submit event
        // above has already been reported.
        if (validateVehicleData == null) return;

        request.setTaskType(taskType);
        request.setValidationId(validationId);
        request.setVehicleId(vehicleId);
        request.setRemark(validateVehicleData.getRemark());
        request.setInteriorList(validateVehicleData.getInteriorList());
        request.setThingsList(validateVehicleData.getThingsList());
        request.setValidateIssueList(validateVehicleData.getValidateIssueList());
        request.setUnlockAndContinue(unlockAndContinue);
        // The "continue although unlocked" choice covers this one submit only.
        unlockAndContinue = false;
        request.setOilNumMileageVo(oilMileageVo);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CommonSaveValidHttpResponse>>() {

            // Unlike the load calls, no loading indicator is hidden when the save fails.
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<CommonSaveValidHttpResponse> response) {
                EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Vehicle_Submit_Data_Success");
                if (response != null && response.getContent() != null) {
                    if (!TextUtils.isEmpty(response.getContent().getTips())) {
                        CommonDialogUtil.showHaoDeDialog(context, response.getContent().getTips());
                    } else {
                        requireView().showError(response.getContent().getNeedRepairTips());
                    }
                }

            }
        });
    }

    /**
     * Stores taskId and vehicleId before sending, so a later submit and the lock query can use
     * them; on success it keeps the response, taskType and validationId, and missing content leads
     * to showEmpty.
     */
    public void loadByTask(String taskId, String vehicleId) {
        this.taskId = taskId;
        this.vehicleId = vehicleId;
        CommonGetValidateVehicleHttpRequest request = new CommonGetValidateVehicleHttpRequest(requireView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ValidateVehicleDataHttpResponse>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (ValidateVehiclePresenter.this.isViewAttached()) {
                    ValidateVehiclePresenter.this.requireView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ValidateVehicleDataHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    validateVehicleResponse = response.getContent();
                    taskType = validateVehicleResponse.getTaskType();
                    validationId = validateVehicleResponse.getValidationId();
                    if (isViewAttached()) {
                        requireView().showValidateVehicleData(response.getContent());
                    }
                } else if (isViewAttached()) {
                    requireView().showEmpty();
                }
            }
        });
    }

    /**
     * Same flow as loadByTask but keyed by vehicleId; storing handOverId here is what makes a
     * later submit use the hand-over request.
     */
    public void loadByVehicle(String vehicleId, String handOverId, String handOverNo) {
        this.vehicleId = vehicleId;
        this.handOverNo = handOverNo;
        this.handOverId = handOverId;
        CommonGetValidateVehicleHttpRequest getVehicleValidateHttpRequest = new CommonGetValidateVehicleHttpRequest(requireView());
        getVehicleValidateHttpRequest.setVehicleId(vehicleId);
        MapiRequestHelper.execute(getVehicleValidateHttpRequest, new MapiCallback<MapiHttpResponse<ValidateVehicleDataHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (ValidateVehiclePresenter.this.isViewAttached()) {
                    ValidateVehiclePresenter.this.requireView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ValidateVehicleDataHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    validateVehicleResponse = response.getContent();
                    taskType = validateVehicleResponse.getTaskType();
                    validationId = validateVehicleResponse.getValidationId();
                    if (isViewAttached()) {
                        requireView().showValidateVehicleData(response.getContent());
                    }
                } else if (isViewAttached()) {
                    requireView().showEmpty();
                }
            }
        });
    }


    /**
     * Order-based load; it stores vehicleId and validationId but neither taskId nor taskType, so
     * submit sends whatever those fields held before, 0 for a taskType never set.
     */
    public void loadByOrder(String orderId, String vehicleId, String orderVehicleId, int type) {
        this.vehicleId = vehicleId;
        CommonOrderGetValidateVehicleHttpRequest request = new CommonOrderGetValidateVehicleHttpRequest(requireView());
        request.setVehicleId(vehicleId);
        request.setOrderId(orderId);
        request.setOrderVehicleId(orderVehicleId);
        request.setType(type);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ValidateVehicleDataHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (ValidateVehiclePresenter.this.isViewAttached()) {
                    ValidateVehiclePresenter.this.requireView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ValidateVehicleDataHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    validateVehicleResponse = response.getContent();
                    validationId = validateVehicleResponse.getValidationId();
                    if (isViewAttached()) {
                        requireView().showValidateVehicleData(response.getContent());
                    }
                } else if (isViewAttached()) {
                    requireView().showEmpty();
                }
            }
        });
    }

    /**
     * taskType 1 needs only the oil and mileage data and the checklist; any other value also
     * requires a user report choice. A null from any of these getters stops silently with no
     * message, for example taskType 2 with getUserReportData() null returns before oil data is
     * read. On the taskType 1 path userReportData is not refreshed, so an earlier value stays.
     */
    public void prepareSubmit(int tabId, String taskId, int taskType) {
        this.taskId = taskId;
        if (taskType == 1) {
            oilMileageVo = requireView().getOilMileageVo();
            if (oilMileageVo == null) return;

            validateVehicleData = requireView().getValidateVehicleData();

            if (isAllItemsNormal(validateVehicleData)) {
                checkCarState();
            } else {
                ToastUtils.showResource(StringResources.wo_validate_note_error);
            }
        } else {
            userReportData = requireView().getUserReportData();
            if (userReportData == null) return;

            oilMileageVo = requireView().getOilMileageVo();
            if (oilMileageVo == null) return;

            validateVehicleData = requireView().getValidateVehicleData();

            if (isAllItemsNormal(validateVehicleData)) {
                checkCarState();
            } else {
                ToastUtils.showResource(StringResources.wo_validate_note_error);
            }
        }


    }

    /**
     * Returns false for null data and true when both lists are null or empty; any item whose val
     * is -1 makes it false. Example: interior vals [1, -1] and no things give false, while [1, 0]
     * gives true.
     */
    private boolean isAllItemsNormal(ValidateVehicleData validateVehicleData) {
        if (validateVehicleData != null) {
            boolean result = true;
            if (validateVehicleData.getInteriorList() != null && validateVehicleData.getInteriorList().size() > 0) {
                for (Interior interior : validateVehicleData.getInteriorList()) {
                    if (interior.getVal() == -1) result = false;
                }
            }
            if (validateVehicleData.getThingsList() != null && validateVehicleData.getThingsList().size() > 0) {
                for (Things component : validateVehicleData.getThingsList()) {
                    if (component.getVal() == -1) result = false;
                }
            }
            return result;
        }
        return false;
    }

    /**
     * Also overwrites the stored checklist snapshot that a later submit sends; the signing page
     * opens only when all items pass, otherwise a toast is shown.
     */
    public void openHandSign(PageContext pageContext, int requestCode, OrderValidateInfo orderValidateInfo) {
        validateVehicleData = requireView().getValidateVehicleData();

        if (isAllItemsNormal(validateVehicleData)) {
            HandSignActivity.start(pageContext, requestCode, orderValidateInfo);
        } else {
            ToastUtils.showResource(StringResources.wo_validate_note_error);
        }
    }
}
