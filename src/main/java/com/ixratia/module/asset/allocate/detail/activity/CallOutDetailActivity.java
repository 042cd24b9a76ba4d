/*
 * Shows a read-only record of a vehicle turn-out. start() launches it with a task id and a vehicle
 * id as intent extras, initData reads them back, and initViews passes them to the presenter's
 * loadTurnOutDetail. The presenter answers through the TurnOutDetailView callback
 * showTurnOutDetail, which fills the condition labels first and then the oil, mileage and photo
 * section. The upload image view is set up for previewing only, so photos from the response can be
 * viewed but not picked from the gallery or deleted.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import b.i.b.a.j.b.contract.TurnOutDetailView;
import asset.allocate.turnout.presenter.TurnOutDetailPresenter;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutDetailResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;

public class CallOutDetailActivity extends BaseMvpHeaderFragmentActivity<TurnOutDetailPresenter> implements
    TurnOutDetailView {
    /**
     * These view fields are assigned by CallOutDetailActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    TextView tvTitle;
    TextView tvPlateValue;
    TextView tvKeyVaule;
    TextView tvDriveValue;
    TextView tvCarConditionValue;
    TextView tvOthreConditionValue;
    TextView remark;
    TextView tvOilProportion;
    TextView tvOilValue;
    TextView tvMileValue;
    UploadImageView uploadImageView;
    TextView tvHandOverTitle;

    private String taskId;
    private String vehicleId;

    @Override
    public void showTurnOutDetail(TurnOutDetailResponse response) {
        showConditions(response);
        showOilAndImages(response);
    }

    private void showConditions(TurnOutDetailResponse response) {
        tvPlateValue.setText(response.getVehicleNoStr());
        tvKeyVaule.setText(response.getKeyStr());
        tvCarConditionValue.setText(response.getCarConditionStr());
        tvOthreConditionValue.setText(response.getOtherConditionStr());
        tvDriveValue.setText(response.getDrivingLicenseStr());
        // A null or empty remark hides the remark label entirely (GONE) instead of showing blank
        // text.
        if (response.getOtherConditionRemark() == null || response.getOtherConditionRemark().isEmpty()) {
            remark.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
            remark.setText(response.getOtherConditionRemark());
        }
    }

    private void showOilAndImages(TurnOutDetailResponse response) {
        tvOilProportion.setText(response.getOilQualityRatio());
        tvOilValue.setText(response.getOilQuality());
        tvMileValue.setText(response.getMileage());
        // With no photos the title becomes INVISIBLE and keeps its space, while the image view
        // becomes GONE and takes none.
        if (response.getImageList() == null || response.getImageList().isEmpty()) {
            tvHandOverTitle.setVisibility(View.INVISIBLE);
            uploadImageView.setVisibility(View.GONE);
        } else {
            ArrayList<PhotoSelectResult> photoSelectResults = new ArrayList<>();
            // Each URL is wrapped as a PhotoSelectResult so the upload view can show remote
            // images; the maximum count is then set to the list size, e.g. 3 URLs give a limit of
            // 3.
            for (String url : response.getImageList()) {
                photoSelectResults.add(new PhotoSelectResult(url));
            }
            uploadImageView.setImageUrlList(photoSelectResults);
            uploadImageView.setMaxImageCount(photoSelectResults.size());
        }
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
        vehicleId = getIntent().getStringExtra("extra_vehicle_id");
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_allocate_callout_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_allocate_callout_detail_title);
        tvTitle.setText(StringIds.asset_allocate_confirm_callout_info);
        // This uses taskId and vehicleId from initData, so initData has to run first; the result
        // comes back through showTurnOutDetail.
        getPresenter().loadTurnOutDetail(taskId, vehicleId);

        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(false);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setCanDelete(false);
    }

    @Override
    public TurnOutDetailPresenter createPresenter() {
        return new TurnOutDetailPresenter(this, this);
    }

    /**
     * Both extra keys must match the ones read in initData.
     */
    public static void start(Activity activity, String taskId, String vehicleId) {
        Intent intent = new Intent(activity, CallOutDetailActivity.class);
        intent.putExtra("extra_taskid", taskId);
        intent.putExtra("extra_vehicle_id", vehicleId);
        activity.startActivity(intent);
    }
}
