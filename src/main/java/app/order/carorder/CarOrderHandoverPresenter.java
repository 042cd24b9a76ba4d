/*
 * Drives the handover signing flow for one car order: it reads the order data and save type from
 * the launching Intent, loads the contract, uploads the signature image, then submits the
 * validation data. readIntent must run before loadContract or submit, since both read
 * validateInfo. uploadSignature passes control to submit once the image URL arrives. A successful
 * return submission can then chain into a lock task and a fuel and power cut task, each reporting
 * through a ResultCallback. Two views are used: getView() hosts the requests and the sign switch,
 * and the optional handoverView set through setView receives toasts and failures.
 */
package app.order.carorder;

import android.content.Context;
import android.content.Intent;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.module.order.entrance.carorder.mapi.CommonOrderSaveValidHttpRequest;
import com.ixratia.module.order.entrance.carorder.mapi.GetOrderContractHttpRequest;
import com.ixratia.module.order.entrance.carorder.mapi.GetOrderContractHttpResponse;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderIntentInfo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderValidateInfo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.renbeto.component.base.entity.BaseMsgEntity;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;
import com.renbeto.component.bizbase.webview.CommonWebViewActivity;

import java.io.File;

import app.resources2.StringResources;
import app.monitor.EventReporter;
import app.ui.state.BasePresenter;
import app.operate.task.CloseFuelElecTask;
import app.operate.task.LockTask;
import app.operate.task.OperateConnection;
import app.callback2.DeviceRequestCallback;
import app.callback2.ResultCallback;
import com.lorvalix.common.bean.DeviceRequestInfo;
import app.operate.task.OperateTask;

public class CarOrderHandoverPresenter extends BasePresenter<CarOrderSignView> implements HandoverContract {
    private OrderIntentInfo intentInfo;
    /**
     * Read from the Intent extra "type", default 1; on success 1 shows the pick-up toast, 2 takes
     * the return path, and any other value shows nothing.
     */
    private int saveType;
    private OrderValidateInfo validateInfo;
    /**
     * This and oilMileage are copied out of validateInfo on each submit call, so they follow
     * whatever validateInfo holds at that moment.
     */
    private ValidateVehicleData vehicleData;
    private OilMileageVo oilMileage;
    /**
     * Optional; every use is null-checked, so without setView the toasts and failure reports are
     * dropped.
     */
    private HandoverView handoverView;
    /**
     * Created anew by each lockCar call and read later by both callbacks, which call requestToken
     * and isBwUnit on it.
     */
    private OperateConnection carLock;
    /**
     * Set by uploadSignature just before it calls submit; it stays null if submit runs first.
     */
    private String signatureUrl;
    /**
     * Null until loadContract gets a response with content; openContract passes whatever it holds.
     */
    private String contractUrl;

    /**
     * Step after LockTask: result code 0 counts as locked, and a device token is then requested
     * before deciding whether fuel and power also need cutting.
     */
    private ResultCallback lockResultCallback = new ResultCallback() {
        @Override
        public void onResult(int resultCode, String result, Object data, String errorCode) {
            if (resultCode == 0) {
                carLock.requestToken(new DeviceRequestCallback() {
                    @Override
                    public void onDeviceRequest(DeviceRequestInfo deviceRequestInfo, String customJson) {
                        // Units for which isBwUnit is true stop after the lock; all others also
                        // run CloseFuelElecTask, whose result goes to returnResultCallback.
                        if (!carLock.isBwUnit()) {
                            EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Hand_Sign_Car_Close_Fuel");
                            OperateTask task = new CloseFuelElecTask(carLock);
                            task.setResultCallback(returnResultCallback);
                            task.start();
                        } else {
                            if (handoverView != null) {
                                handoverView.showToast(BizBaseApplication.getInstance().getString(StringResources.wo_return_car_and_lock_success));
                            }
                        }
                    }
                });
            } else {
                if (handoverView != null) {
                    handoverView.showToast(BizBaseApplication.getInstance().getString(StringResources.wo_return_car_success_and_lock_failed));
                }
            }
        }
    };

    /**
     * Last step of the return chain, showing the return-and-lock success toast.
     */
    private ResultCallback returnResultCallback = new ResultCallback() {
        @Override
        public void onResult(int resultCode, String result, Object data, String errorCode) {
            if (handoverView != null) {
                handoverView.showToast(BizBaseApplication.getInstance().getString(StringResources.wo_return_car_and_lock_success));
            }
        }
    };

    public CarOrderHandoverPresenter(Context context, CarOrderSignView view) {
        super(context, view);
    }

    /**
     * Called only from submit's success path for save type 2 with deviceFlag set and intent info
     * present, so validateInfo is non-null here.
     */
    private void lockCar() {

        carLock = new OperateConnection(context, Long.valueOf(validateInfo.getOrderIntentInfo().getVehicleId()));
        OperateTask task = new LockTask(carLock);
        task.setResultCallback(lockResultCallback);
        task.start();

        // Reported right after the task starts, before the lock result arrives.
        EventReporter.getInstance().reportSimpleEvent(this.context, "XQ_ORDER_Hand_Sign_Lock_Car");
    }

    /**
     * Needs readIntent first; it returns silently when validateInfo or its intent info is missing.
     */
    public void submit() {

        EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Hand_Sign_Submit_Data");
        if (this.validateInfo == null || this.validateInfo.getOrderIntentInfo() == null) {
            return;
        }
        // vehicleData is used below without a null check, so the validateInfo from the Intent must
        // carry it.
        this.vehicleData = this.validateInfo.getValidateVehicleData();
        this.oilMileage = this.validateInfo.getOrderIntentInfo().getOilMileageVo();
        this.intentInfo = this.validateInfo.getOrderIntentInfo();

        if (this.intentInfo == null) {
            return;
        }

        // The request is built from the Intent data plus signatureUrl and saveType.
        CommonOrderSaveValidHttpRequest request = new CommonOrderSaveValidHttpRequest(getView());
        request.setUserSignatureUrl(signatureUrl);
        request.setInteriorList(vehicleData.getInteriorList());
        request.setModifiedFlag(vehicleData.getModifiedFlag());
        request.setOilNumMileageVo(oilMileage);
        request.setModifiedFlag(vehicleData.getModifiedFlag());
        request.setThingsList(vehicleData.getThingsList());
        request.setValidateIssueList(vehicleData.getValidateIssueList());
        request.setRemark(vehicleData.getRemark());
        request.setSaveType(this.saveType);
        request.setOrderVehicleId(this.intentInfo.getOrderVehicleId());
        request.setVehicleId(this.intentInfo.getVehicleId());
        request.setOrderId(this.intentInfo.getOrderId());
        request.setOrderNo(this.intentInfo.getOrderNo());
        request.setOrderUserMobile(this.intentInfo.getOrderUserMobile());
        request.setOrderUserName(this.intentInfo.getOrderUserName());
        request.setActualTime(this.intentInfo.getPickOrReturnTime());
        request.setValidationId(this.validateInfo.getValidationId());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<BaseMsgEntity>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (handoverView != null) {
                    handoverView.onSubmitFailed();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<BaseMsgEntity> response) {
                EventReporter.getInstance().reportSimpleEvent(context, "XQ_ORDER_Hand_Sign_Submit_Data_Success");
                if (saveType == 1) {
                    if (handoverView != null) {
                        handoverView.showToast(BizBaseApplication.getInstance().getString(StringResources.wo_pick_up_car_success));
                    }
                } else if (saveType == 2) {
                    // Locking also needs the device flag; without it only the return success toast
                    // is shown.
                    if (validateInfo != null && validateInfo.getDeviceFlag() && validateInfo.getOrderIntentInfo() != null) {
                        lockCar();
                    } else {
                        if (handoverView != null) {
                            handoverView.showToast(BizBaseApplication.getInstance().getString(StringResources.wo_return_car_success));
                        }
                    }
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Reads validateInfo without a null check, so readIntent must have supplied it.
     */
    public void loadContract() {
        GetOrderContractHttpRequest request = new GetOrderContractHttpRequest(getView());
        intentInfo = validateInfo.getOrderIntentInfo();
        if (intentInfo == null) {
            return;
        }
        request.setOrderId(intentInfo.getOrderId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetOrderContractHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<GetOrderContractHttpResponse> response) {

                if (null == response || null == response.getContent()) {
                    return;
                }

                // The sign control is enabled only after a response with content arrives; an empty
                // response leaves it as it was and contractUrl unset.
                if (isViewAttached()) {
                    getView().setSignEnabled(true);
                }

                contractUrl = response.getContent().getContractUrl();
            }
        });
    }

    /**
     * Opens a web page for contractUrl, which is null before loadContract succeeds.
     */
    public void openContract() {
        CommonWebViewActivity.start(context, context.getString(StringResources.wo_read_contract), contractUrl);
    }

    /**
     * Uploads the signature image at path; on success it deletes the local file, stores the URL
     * and calls submit, and on error it reports a submit failure.
     */
    public void uploadSignature(final String path) {
        final UploadImageHelper helper = new UploadImageHelper(context);
        helper.setUploadUrl("resource/bos/common/uploadImage");
        helper.setListener(new UploadImageHelper.UploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onUploaded(PhotoSelectResult photoSelectResult) {
                // Each call creates its own helper, so it is released in both outcomes.
                helper.release();
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                signatureUrl = photoSelectResult.getImageUrl();
                submit();
            }

            @Override
            public void onError(Throwable throwable) {
                helper.release();
                if (handoverView != null) {
                    handoverView.onSubmitFailed();
                }
            }
        });
        helper.upload(path);
    }

    public void setView(HandoverView view) {
        this.handoverView = view;
    }

    /**
     * Must run before submit or loadContract; a null intent keeps the previous values.
     */
    public void readIntent(Intent intent) {
        if (intent != null) {
            this.saveType = intent.getIntExtra("type", 1);
            this.validateInfo = (OrderValidateInfo) intent.getSerializableExtra("vehicle_data");
        }
    }
}
