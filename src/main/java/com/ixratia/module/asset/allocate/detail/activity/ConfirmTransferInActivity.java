/*
 * Collects a vehicle transfer-in inspection and submits it. start packs the task id, vehicle id,
 * task status and both city ids into the intent, and initData reads them back and creates empty
 * StoreInfo holders. onPageCreated asks the presenter to load the form, and the answer arrives in
 * showTurnInForm, which prefills the check states, the call-out store, oil and mileage. Clicks
 * route through onViewClick to the oil picker, to a store search whose result returns in
 * onActivityResult, or to submission. Submission runs submitVerification, then verifyInputs, then
 * submit, which builds a TurnInConfirmRequest from the views and both StoreInfo fields;
 * onTurnInConfirmed closes the page.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ThemedDialogBuilder;
import app.toast.ToastUtils;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import b.i.b.a.j.b.contract.OilProportionListener;
import b.i.b.a.j.b.contract.TurnInFormView;
import asset.allocate.turnout.presenter.TurnInFormPresenter;
import asset.allocate.util.IntStringUtil;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.mapi.MapiCallContext;
import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInConfirmRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInFormResponse;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.application.BizBaseApplication;

public class ConfirmTransferInActivity extends BaseMvpHeaderFragmentActivity<TurnInFormPresenter> implements TurnInFormView, OilProportionListener {
     UploadImageView uploadImageView;
     CheckItemView checkPlate;
     CheckItemView checkKey;
     CheckItemView checkDriveLicense;
     CheckItemView checkCarCondition;
     CheckItemView checkOtherCondition;
     CheckItemView checkNeedAllocation;
     FrameLayout reasonContent;
     ConstraintLayout allocationContent;
     TextView tvOilProportion;
     TextView tvOilValue;
     TextView tvSure;
     TextView tvTransferInStore;
     ImageView ivSelectTransferInStore;
     EditTextWithCounter remark;
     EditText etTransferInAddress;
     TextView tvCallOutStore;
     EditText etCallOutAddress;
     ImageView ivSelectCallOutStore;

    /**
     * Read from the intent in initData, sent in the confirm request and passed on to the store
     * search.
     */
    private String taskId;
     ImageView ivArrow;
     EditText mileValue;
    private String vehicleId;
    /**
     * Defaults to -1 when the extra is absent; it is only forwarded to the store search screen.
     */
    private int taskStatus;
    /**
     * Created empty in initData so it is non-null before any store is picked; replaced by a search
     * result of any type other than 0 and read by verifyInputs and submit.
     */
    private StoreInfo transferInStore;
    /**
     * Also created empty in initData; filled from the loaded form in showTurnInForm or replaced by
     * a search result of type 0.
     */
    private StoreInfo callOutStore;
    /**
     * Raw oil amount string, set by the form load or by onProportionSelected and sent unchanged in
     * the request, while the view shows its integer form followed by "L".
     */
    private String oilQuality;
    /**
     * startSearchStore picks between these by store type: cityIdOut for type 0, cityIdIn
     * otherwise.
     */
    private String cityIdOut, cityIdIn;

    /**
     * 启动车辆调入确认页面
     */
    public static void start(Context context, String taskId, String vehicleId
            , int taskStatus, String cityIdIn, String cityIdOut) {
        // The extra keys written here must match the keys initData reads back, or the page starts
        // with null ids and a task status of -1.
        Intent intent = new Intent(context, ConfirmTransferInActivity.class);
        intent.putExtra("extra_taskid", taskId);
        intent.putExtra("extra_vehicle_id", vehicleId);
        intent.putExtra("extra_task_status", taskStatus);
        intent.putExtra("extra_cityid_in", cityIdIn);
        intent.putExtra("extra_cityid_out", cityIdOut);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
        vehicleId = getIntent().getStringExtra("extra_vehicle_id");
        taskStatus = getIntent().getIntExtra("extra_task_status", -1);
        cityIdIn = getIntent().getStringExtra("extra_cityid_in");
        cityIdOut = getIntent().getStringExtra("extra_cityid_out");
        // Both stores start as empty objects so the allocation listener, verifyInputs and submit
        // can read them before any store is chosen.
        transferInStore = new StoreInfo();
        callOutStore = new StoreInfo();
    }

    @Override
    public void onPageCreated(Context context) {
        // The loaded form comes back through showTurnInForm.
        getPresenter().loadTurnInForm(taskId, vehicleId);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_allocate_confirm_dropin_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_allocate_confirm_fallinto_title);
        initInfoCheck();
        // The upload view is limited to six images with a size limit of 1024 * 1024; submit reads
        // back its uploaded URLs.
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setMaxImageCount(6);
        uploadImageView.setMaxImageSize(1024 * 1024);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10012 is the request code startSearchStore uses. The store type in the result picks
        // which store field and which pair of views is replaced: 0 for the call-out store,
        // anything else, including a missing -1, for the transfer-in store.
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            StoreInfo storeInfo = (StoreInfo) data.getSerializableExtra("extra_store_info");
            int type = data.getIntExtra("extra_store_type", -1);
            if (storeInfo == null) {

            } else {
                if (type == 0) {
                    callOutStore = storeInfo;
                    tvCallOutStore.setText(storeInfo.getDeptName());
                    etCallOutAddress.setText(storeInfo.getDeptAddress());
                } else {
                    transferInStore = storeInfo;
                    tvTransferInStore.setText(storeInfo.getDeptName());
                    etTransferInAddress.setText(storeInfo.getDeptAddress());
                }
            }
        }
        // Every result, store searches included, is also handed to the upload view so its own
        // photo requests complete.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog the presenter holds before the activity is torn down.
        getPresenter().dismissDialog();
        super.onDestroy();
    }

    private void initInfoCheck() {
        checkPlate.setTitle(StringIds.asset_allocate_confirm_check_plate);
        checkKey.setTitle(StringIds.asset_allocate_confirm_check_key);
        checkCarCondition.setTitle(StringIds.asset_allocate_confirm_check_car_condition);
        checkDriveLicense.setTitle(StringIds.asset_allocate_confirm_check_drive_license);
        checkOtherCondition.setTitle(StringIds.asset_allocate_confirm_check_other_condition);
        checkNeedAllocation.setTitle(StringIds.asset_allocate_confirm_need_allocate);
        checkNeedAllocation.setOptionTexts(getString(StringIds.asset_allocate_confirm_common_yes), getString(StringIds.asset_allocate_confirm_common_no));
        // Runs before the other-condition listener is registered, so the reason section is shown
        // here when that item already starts abnormal.
        if (!checkOtherCondition.getNormalState()) {
            reasonContent.setVisibility(View.VISIBLE);
        }
        // Turning allocation on reveals the section and copies both current StoreInfo values into
        // the store name and address views; turning it off only hides the section and leaves the
        // stores unchanged.
        checkNeedAllocation.setCheckListener(isChecked -> {
            if (isChecked) {
                allocationContent.setVisibility(View.VISIBLE);
                tvCallOutStore.setText(callOutStore.getDeptName());
                etCallOutAddress.setText(callOutStore.getDeptAddress());
                tvTransferInStore.setText(transferInStore.getDeptName());
                etTransferInAddress.setText(transferInStore.getDeptAddress());
            } else {
                allocationContent.setVisibility(View.GONE);
            }
        });
        // Defaults the allocation answer to false, with its listener already attached.
        checkNeedAllocation.setNormalState(false);
        // The reason section is hidden while other condition is normal and shown when it is not.
        checkOtherCondition.setCheckListener(isChecked -> {
            if (isChecked) {
                reasonContent.setVisibility(View.GONE);
            } else {
                reasonContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Receives clicks from the eight views wired in the view binding. The three oil views open the
     * presenter's oil picker; the dropin views search for the call-out store (type 0) and the
     * fallinto views for the transfer-in store (type 1).
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_oil_value || id == ViewIds.tv_oil_proportion || id == ViewIds.iv_down_arrow) {
            getPresenter().confirmFallIntoOil();
        } else if (id == ViewIds.tv_sure) {
            submitVerification();
        } else if (id == ViewIds.tv_dropin_value || id == ViewIds.iv_select_dropin_store) {
            startSearchStore(0);
        } else if (id == ViewIds.tv_fallinto_value || id == ViewIds.iv_select_fallinto_store) {
            startSearchStore(1);
        }
    }

    /**
     * Called back by the presenter, which gets this listener in showTurnInForm. Keeps the raw
     * amount for the request and shows the proportion text that submit later parses.
     */
    @Override
    public void onProportionSelected(String proportion, String oilQuality) {
        this.oilQuality = oilQuality;
        tvOilProportion.setText(proportion);
        tvOilValue.setText(IntStringUtil.toIntString(oilQuality) + "L");
    }

    private void submitVerification() {
        // Only plate, key and driving license trigger the confirmation dialog; car condition and
        // other condition do not. Confirming continues to verifyInputs, while cancelling closes
        // the dialog and submits nothing.
        if (!checkPlate.getNormalState() || !checkKey.getNormalState() || !checkDriveLicense.getNormalState()) {
            SZDialog.Builder builder = new ThemedDialogBuilder(ConfirmTransferInActivity.this);
            builder.setMessage(StringIds.asset_allocate_checkinfo_abnormal);
            builder.setPositiveButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_sure), (dialog, which) -> {
                verifyInputs();
                dialog.dismiss();
            });
            builder.setNegativeButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        } else {
            verifyInputs();
        }
    }

    private void verifyInputs() {
        // Checks stop at the first failure with a toast, in this order: oil, mileage, then, only
        // when allocation is on, transfer-in store id, call-out store id, transfer-in address and
        // call-out address.
        if (TextUtils.isEmpty(tvOilValue.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_oil_empty_tips, true);
            return;
        }
        if (TextUtils.isEmpty(mileValue.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_mile_empty_tips, true);
            return;
        }
        if (checkNeedAllocation.getNormalState() && (transferInStore == null || TextUtils.isEmpty(transferInStore.getDeptId()))) {
            ToastUtils.showResource(this, StringIds.asset_allocate_in_store_empty_tips, true);
            return;
        }
        if (checkNeedAllocation.getNormalState() && (callOutStore == null || TextUtils.isEmpty(callOutStore.getDeptId()))) {
            ToastUtils.showResource(this, StringIds.asset_allocate_out_store_empty_tips, true);
            return;
        }
        if (checkNeedAllocation.getNormalState() && TextUtils.isEmpty(etTransferInAddress.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_verification_order_in, true);
            return;
        }
        if (checkNeedAllocation.getNormalState() && TextUtils.isEmpty(etCallOutAddress.getText().toString())) {
            ToastUtils.showResource(this, StringIds.asset_allocate_verification_order_out, true);
            return;
        }

        // Edited addresses are copied into the store objects whether or not allocation is on, so
        // submit sends the text currently in both address fields.
        transferInStore.setDeptAddress(etTransferInAddress.getText().toString());
        callOutStore.setDeptAddress(etCallOutAddress.getText().toString());
        submit();
    }

    private void submit() {
        TurnInConfirmRequest request = new TurnInConfirmRequest(this);
        request.setTaskId(taskId);
        // Each check item's normal state is sent as a boolean, together with the remark, uploaded
        // image URLs, both stores, mileage and oil.
        request.setCarCondition(checkCarCondition.getNormalState());
        request.setKey(checkKey.getNormalState());
        request.setDrivingLicense(checkDriveLicense.getNormalState());
        request.setOtherCondition(checkOtherCondition.getNormalState());
        request.setVehicleNo(checkPlate.getNormalState());
        request.setOtherConditionRemark(remark.getText().toString());
        request.setImageList(uploadImageView.getUploadImageUrlList());
        request.setInAddress(transferInStore.getDeptAddress());
        request.setInDeptId(transferInStore.getDeptId());
        request.setInDeptName(transferInStore.getDeptName());
        request.setMileage(mileValue.getText().toString());
        request.setOilQuality(this.oilQuality);
        // Sends the part before the first "/" as an integer; for example, proportion text "3/4"
        // gives 3. The text comes from onProportionSelected or updateProportion.
        request.setOilQualityRatio(Integer.parseInt(tvOilProportion.getText().toString().split("/")[0]));
        request.setNeed(checkNeedAllocation.getNormalState());
        request.setOutAddress(callOutStore.getDeptAddress());
        request.setOutDeptId(callOutStore.getDeptId());
        request.setOutDeptName(callOutStore.getDeptName());
        getPresenter().confirmTurnIn(request);
    }

    /**
     * The type picks the city: 0 searches in cityIdOut and 1 in cityIdIn. The same type comes back
     * in the result so onActivityResult knows which store to replace.
     */
    private void startSearchStore(int type) {
        Intent searchStoreIntent = new Intent(ConfirmTransferInActivity.this, SearchStoreActivity.class);
        String cityId;
        if (type == 0) {
            cityId = cityIdOut;
        } else {
            cityId = cityIdIn;
        }
        searchStoreIntent.putExtra("extra_cityid", cityId);
        searchStoreIntent.putExtra("extra_store_type", type);
        searchStoreIntent.putExtra("extra_taskid", taskId);
        searchStoreIntent.putExtra("extra_task_status", taskStatus);
        startActivityForResult(searchStoreIntent, 10012);
    }

    @Override
    public void onTurnInConfirmed() {
        // Called by the presenter once the confirm request succeeds; shows a toast and leaves the
        // page.
        ToastUtils.showResource(this, StringIds.asset_allocate_create_order_success, true);
        finish();
    }

    @Override
    public void showTurnInForm(TurnInFormResponse response) {
        // The call-out store is always prefilled from the response's in-address, in-dept name and
        // in-dept id, but its views show them only when the response says allocation is needed.
        callOutStore.setDeptAddress(response.getInAddress());
        callOutStore.setDeptName(response.getInDeptName());
        callOutStore.setDeptId(response.getInDeptId());
        if (response.isNeed()) {
            checkNeedAllocation.setNormalState(true);
            tvCallOutStore.setText(callOutStore.getDeptName());
            etCallOutAddress.setText(callOutStore.getDeptAddress());
        }
        // Hands the dispatch permission and its tip text to the allocation item.
        checkNeedAllocation.setParam(new MapiCallContext(response.getCanDispatch(), response.getNoDispatchTip()));
        checkPlate.setNormalState(response.getVehicleNo());
        checkKey.setNormalState(response.getKey());
        checkCarCondition.setNormalState(response.getCarCondition());
        checkDriveLicense.setNormalState(response.getDrivingLicense());
        checkOtherCondition.setNormalState(response.getOtherCondition());
        // A remark is restored only when other condition is abnormal and the response carries one.
        if (!checkOtherCondition.getNormalState() && !TextUtils.isEmpty(response.getOtherConditionRemark())) {
            remark.setText(response.getOtherConditionRemark());
        }
        // The presenter is initialised here with the maximum oil and this listener, ahead of the
        // updateProportion call below.
        getPresenter().init(this, response.getMaxOil());
        getPresenter().setListener(this);
        // Oil and mileage are prefilled only when the response has them; otherwise the empty
        // fields block verifyInputs until the user fills them.
        if (!TextUtils.isEmpty(response.getOilQuality())) {
            oilQuality = response.getOilQuality();
            tvOilValue.setText(IntStringUtil.toIntString(response.getOilQuality()) + "L");
            tvOilProportion.setText(getPresenter().updateProportion(response.getOilQuality()));
        }
        if(!TextUtils.isEmpty(response.getMileage())) {
            mileValue.setText(response.getMileage());
        }
    }

    @Override
    public TurnInFormPresenter createPresenter() {
        return new TurnInFormPresenter(this, this);
    }
}
