/*
 * Drives the settle-finish form screen: it reads the task id from the launching Activity's intent,
 * loads fee data for the form, runs OCR on a registration image, validates the user's input and
 * submits it. Each network call goes through MapiRequestHelper, with the hosting Activity passed
 * as the ActivityFlagSettable, and results reach the screen only through SettleFinishView. The
 * fees kept from loadForm are later read by hasAnyFees, so that check sees null fees until the
 * form request has succeeded. A successful submit sets RESULT_OK and closes the Activity.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.res.anim.StringIds;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.settle.detail.mapi.SettleFinishSubmitRequest;
import com.ixratia.module.asset.settle.detail.mapi.SettleGetFormRequest;
import com.ixratia.module.asset.settle.detail.mapi.SettleOcrRequest;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFees;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFormModel;
import com.ixratia.module.asset.settle.detail.model.SettleOcrResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class SettleFinishPresenter extends BasePresenter<SettleFinishView> {

    /**
     * Read once from the "taskId" intent extra; it is null if the extra is absent, and it is sent
     * unchanged with every request.
     */
    private String taskId;
    /**
     * Last fees returned by loadForm; stays null until that request succeeds with content.
     */
    private SettleFinishFees fees;

    /**
     * The context must be an Activity, for the intent, setResult and finish, and also an
     * ActivityFlagSettable, since every request is built from it; otherwise the casts throw
     * ClassCastException.
     */
    public SettleFinishPresenter(Context context, SettleFinishView view) {
        super(context, view);

        taskId = ((Activity) context).getIntent().getStringExtra("taskId");
    }

    /**
     * 请求表单
     */
    public void loadForm() {
        SettleGetFormRequest request = new SettleGetFormRequest((ActivityFlagSettable) context);
        request.setTaskId(taskId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SettleFinishFees>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SettleFinishFees> response) {
                // A null response or null content leaves both the stored fees and the view
                // untouched.
                if (response != null && response.getContent() != null) {
                    fees = response.getContent();
                    getView().showFees(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * 判断表单是否不为空
     *
     * @return true 表单不为空，false 表单为空
     */
    public boolean hasAnyFees() {
        // Compares the current input against the server fees, so the answer depends on whether
        // loadForm has already succeeded.
        SettleFinishFormModel formModel = getView().getFormModel();

        // Without loaded fees both values are null, and isEmpty receives two nulls.
        String purchaseTaxFees = fees != null ? fees.getPurchaseTaxFees() : null;
        String vehicleNoFees = fees != null ? fees.getVehicleNoFees() : null;
        return !formModel.isEmpty(purchaseTaxFees, vehicleNoFees);
    }

    /**
     * 数据提交
     */
    public void submitForm() {
        SettleFinishFormModel formModel = getView().getFormModel();
        // Validation shows its own toast, so an invalid form stops here and no request is sent.
        if (!validateForm(formModel)) return;

        SettleFinishSubmitRequest request = new SettleFinishSubmitRequest((ActivityFlagSettable) context);
        request.setTaskId(taskId);
        request.setRegistrationImages(formModel.getRegistrationImages());
        request.setDrivingLicenseImages(formModel.getDrivingLicenseImages());
        request.setVehicleNo(formModel.getVehicleNo());
        request.setRegistrationDate(formModel.getRegistrationDate());
        request.setRegistrationNo(formModel.getRegistrationNo());
        request.setPurchaseTaxDate(formModel.getPurchaseTaxDate());
        request.setNeedIron(formModel.getNeedIron());
        request.setPurchaseTaxFees(formModel.getPurchaseTaxFees());
        request.setVehicleNoFees(formModel.getVehicleNoFees());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                ((Activity) context).setResult(Activity.RESULT_OK);

                getView().showToast(StringIds.asset_toast_submit_success);
                ((Activity) context).finish();
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * 识别登记证图片
     *
     * @param imageUrl 登记证图片URL
     */
    public void recognizeRegistration(String imageUrl) {
        SettleOcrRequest request = new SettleOcrRequest((ActivityFlagSettable) context);
        request.setImageUrl(imageUrl);
        request.setTaskId(taskId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SettleOcrResult>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SettleOcrResult> response) {
                if (response != null && response.getContent() != null) {
                    SettleOcrResult result = response.getContent();

                    // Example: a result with only the vehicle no filled counts as recognized; with
                    // all three fields empty it counts as a failure and nothing is put into the
                    // form.
                    if (TextUtils.isEmpty(result.getRegistrationDate()) && TextUtils.isEmpty(result.getRegistrationNo())
                            && TextUtils.isEmpty(result.getVehicleNo())) {
                        //一个识别字段都没有
                        getView().showToast(StringIds.asset_settle_finish_ocr_error_toast);
                    } else {
                        // A server message, when present, replaces the default success toast; the
                        // result is shown in either case.
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            getView().showToast(result.getMsg());
                        } else {
                            getView().showToast(StringIds.asset_settle_finish_ocr_success_toast);
                        }
                        getView().showOcrResult(result);
                    }
                } else {
                    // No response or no content is handled the same way as an empty recognition.
                    getView().showToast(StringIds.asset_settle_finish_ocr_error_toast);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * 校验表单
     *
     * @param formModel 表单模型
     * @return true 校验成功，false 校验失败
     */
    public boolean validateForm(SettleFinishFormModel formModel) {
        // Suffix appended to the field label in every failure toast.
        String inputError = context.getResources().getString(StringIds.asset_settle_finish_error_toast);

        // Fields are checked in a fixed order and only the first gap is reported. For example,
        // with registration images present but driving license images empty, the toast is the
        // driving label plus inputError and false is returned, even if later fields are also
        // empty.
        if (formModel.getRegistrationImages() == null || formModel.getRegistrationImages().isEmpty()) {
            getView().showToast(context.getResources().getString(StringIds.asset_transfer_info_detail_register) + inputError);
            return false;
        } else if (formModel.getDrivingLicenseImages() == null || formModel.getDrivingLicenseImages().isEmpty()) {
            getView().showToast(context.getResources().getString(StringIds.asset_settle_finish_driving) + inputError);
            return false;
        } else if (TextUtils.isEmpty(formModel.getVehicleNo())) {
            getView().showToast(context.getResources().getString(StringIds.asset_plate_number) + inputError);
            return false;
        } else if (TextUtils.isEmpty(formModel.getRegistrationDate())) {
            getView().showToast(context.getResources().getString(StringIds.asset_settle_registration_date) + inputError);
            return false;
        } else if (TextUtils.isEmpty(formModel.getRegistrationNo())) {
            getView().showToast(context.getResources().getString(StringIds.asset_settle_registration_no) + inputError);
            return false;
        } else if (TextUtils.isEmpty(formModel.getPurchaseTaxFees())) {
            getView().showToast(context.getResources().getString(StringIds.asset_settle_purchase_tax_fees) + inputError);
            return false;
        } else if (TextUtils.isEmpty(formModel.getVehicleNoFees())) {
            getView().showToast(context.getResources().getString(StringIds.asset_settle_vehicle_no_fees) + inputError);
            return false;
        }

        // Reached only when both image lists are non-null and non-empty and all five text fields
        // are non-empty.
        return true;
    }

}
