/*
 * Collects the checks for a vehicle turn-out and submits them. initData reads the task and vehicle
 * ids, onPageCreated asks the presenter for the form, and showTurnOutForm prefills oil and mileage
 * and registers this activity as the oil proportion listener. Clicks on the oil widgets go to the
 * presenter's confirmFallIntoOil, and the chosen value comes back through onProportionSelected.
 * The submit button runs submitVerification, validateInputs and submit in that order, and submit
 * builds a TurnOutConfirmRequest for the presenter. onTurnOutConfirmed shows a success toast and
 * closes the screen.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import b.i.b.a.j.b.contract.OilProportionListener;
import b.i.b.a.j.b.contract.TurnOutFormView;
import asset.allocate.turnout.presenter.TurnOutFormPresenter;
import asset.allocate.util.IntStringUtil;

import app.dialog.ThemedDialogBuilder;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutConfirmRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutFormResponse;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.application.BizBaseApplication;

public class ConfirmCallOutActivity extends BaseMvpHeaderFragmentActivity<TurnOutFormPresenter> implements
    TurnOutFormView, OilProportionListener {
    CheckItemView checkPlate;//车牌号
    CheckItemView checkKey;//车辆钥匙
    CheckItemView checkDriveLicense;//行驶证
    CheckItemView checkCarCondition;//车身状况
    CheckItemView checkOtherCondition;//其他状况
    FrameLayout reasonContent;//其他状况为否的时候需要填写原因

    TextView tvOilProportion;//油表比例
    TextView tvOilValue;//油量
    ImageView ivArrow;
    UploadImageView uploadImageView;
    EditText mileValue;//里程数

    TextView tvSure;//提交交车数据
    EditTextWithCounter remark;//车辆其他状况原因的详细描述

    TextView tvOutTitle;

    private String taskId;
    /**
     * This is the raw oil amount sent with the request; it is set from the loaded form or from the
     * picker and stays null if neither supplies a value.
     */
    private String oilQuality;
    private String vehicleId;

    @Override
    public void onTurnOutConfirmed() {
        ToastUtils.showResource(this,
            StringIds.asset_allocate_create_order_success,
            true, new boolean[0]);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the upload view before super so that photos chosen through it reach
        // its image list.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // This lets the presenter close any dialog it still shows before the activity is torn
        // down.
        getPresenter().dismissDialog();
        super.onDestroy();
    }

    public void viewClick(View v) {
        int id = v.getId();
        // The oil proportion text, the oil value and the arrow all lead to the same presenter
        // call; clicks from any other id are ignored.
        if (id == ViewIds.tv_oil_value || id == ViewIds.tv_oil_proportion || id == ViewIds.iv_down_arrow) {
            getPresenter().confirmFallIntoOil();
        } else if (id == ViewIds.tv_sure) {
            submitVerification();
        }
    }

    @Override
    public void onProportionSelected(String proportion, String proportionValue) {
        // Keeps the raw value for submit and shows the proportion label unchanged, with the oil
        // label built by IntStringUtil plus an "L" suffix.
        oilQuality = proportionValue;
        tvOilProportion.setText(proportion);
        tvOilValue.setText(IntStringUtil.toIntString(proportionValue) + "L");
    }

    private void initCheckItems() {
        checkPlate.setTitle(StringIds.asset_allocate_confirm_check_plate);
        checkKey.setTitle(StringIds.asset_allocate_confirm_check_key);
        checkCarCondition.setTitle(StringIds.asset_allocate_confirm_check_car_condition);
        checkDriveLicense.setTitle(StringIds.asset_allocate_confirm_check_drive_license);
        checkOtherCondition.setTitle(StringIds.asset_allocate_confirm_check_other_condition);

        // The reason area starts out visible when the other-condition item is not in its normal
        // state. The listener below keeps it in step with later toggles: checked hides it and
        // unchecked shows it.
        if (!checkOtherCondition.getNormalState()) {
            reasonContent.setVisibility(View.VISIBLE);
        }

        checkOtherCondition.setCheckListener((check) -> {
            if (check) {
                reasonContent.setVisibility(View.GONE);
            } else {
                reasonContent.setVisibility(View.VISIBLE);
            }
        });
    }

    private void submitVerification() {
        // 车牌、钥匙或行驶证有异常时先让用户确认
        if (!checkPlate.getNormalState() || !checkKey.getNormalState() || !checkDriveLicense.getNormalState()) {
            // Confirming the dialog runs the same validateInputs used when all three items are
            // normal. Cancelling only closes the dialog, and the return keeps validation from also
            // running right away.
            SZDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setMessage(StringIds.asset_allocate_checkinfo_abnormal);

            builder.setPositiveButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_sure),
                (dialog, which) -> {
                    validateInputs();
                    dialog.dismiss();
                });
            builder.setNegativeButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_cancel),
                (dialog, which) -> dialog.dismiss());
            SZDialog dialog = builder.create();
            dialog.show();
            return;
        }
        validateInputs();
    }

    private void validateInputs() {
        // Oil is checked before mileage, so only one toast appears, and submit runs only when both
        // texts are non-empty.
        if (TextUtils.isEmpty(tvOilValue.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_oil_empty_tips, true, new boolean[0]);
        } else if (TextUtils.isEmpty(mileValue.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_mile_empty_tips, true, new boolean[0]);
        } else {
            submit();
        }
    }

    private void submit() {
        TurnOutConfirmRequest request = new TurnOutConfirmRequest(this);
        request.setTaskId(taskId);
        request.setCarCondition(checkCarCondition.getNormalState());
        request.setKey(checkKey.getNormalState());
        request.setDrivingLicense(checkDriveLicense.getNormalState());
        request.setOtherCondition(checkOtherCondition.getNormalState());
        request.setVehicleNo(checkPlate.getNormalState());
        // The remark is sent even when the other condition is normal and the reason area is
        // hidden.
        request.setOtherConditionRemark(remark.getText().toString());
        request.setMileage(mileValue.getText().toString());
        request.setOilQuality(oilQuality);
        // Takes the integer before the slash, e.g. "3/4" gives 3; a label with no digits before
        // the slash makes parseInt throw NumberFormatException.
        request.setOilQualityRatio(Integer.parseInt(tvOilProportion.getText().toString().split("/")[0]));
        request.setImageList(uploadImageView.getUploadImageUrlList());
        getPresenter().confirmTurnOut(request);
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
        vehicleId = getIntent().getStringExtra("extra_vehicle_id");
    }

    @Override
    public void onPageCreated(Context context) {
        // The form is requested only after initData has set taskId and vehicleId, and the answer
        // arrives in showTurnOutForm.
        getPresenter().loadTurnOutForm(taskId, vehicleId);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_allocate_confirm_callout_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_allocate_confirm_button_sure);
        tvOutTitle.setText(StringIds.asset_allocate_confirm_callout_info);

        initCheckItems();
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        // Gallery picking and preview are on, with at most 6 images.
        uploadImageView.setMaxImageCount(6);
        // 1 MB
        uploadImageView.setMaxImageSize(1048576);
    }

    @Override
    public TurnOutFormPresenter createPresenter() {
        return new TurnOutFormPresenter(this, this);
    }

    public static void start(Activity activity, String taskId, String vehicleId) {
        Intent intent = new Intent(activity, ConfirmCallOutActivity.class);
        intent.putExtra("extra_taskid", taskId);
        intent.putExtra("extra_vehicle_id", vehicleId);
        activity.startActivity(intent);
    }

    @Override
    public void showTurnOutForm(TurnOutFormResponse response) {
        // The presenter is initialised with the form's maximum oil before this activity is
        // registered as its listener, so later oil picks report back through onProportionSelected.
        getPresenter().init(this, response.getMaxOil());
        getPresenter().setListener(this);
        // An empty stored oil amount leaves oilQuality and both oil labels unchanged; otherwise
        // the proportion label comes from the presenter's updateProportion.
        if (!TextUtils.isEmpty(response.getOilQuality())) {
            oilQuality = response.getOilQuality();
            tvOilValue.setText(IntStringUtil.toIntString(response.getOilQuality()) + "L");
            tvOilProportion.setText(getPresenter().updateProportion(response.getOilQuality()));
        }

        if (!TextUtils.isEmpty(response.getMileage())) {
            mileValue.setText(response.getMileage());
        }
    }
}
