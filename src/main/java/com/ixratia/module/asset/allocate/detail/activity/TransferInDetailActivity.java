/*
 * Shows the read-only detail of a transfer-in task for one vehicle. The start intent carries a
 * task id and a vehicle id, and initViews asks the presenter to load the detail for them.
 * showTurnInDetail then fills the screen in three parts: allocation, vehicle condition, and
 * fuel/mileage/images. The view fields are assigned from outside by
 * TransferInDetailActivity_ViewBinding, so that binding must have run before any show method. The
 * dispatch task id read from the response is kept so the check-detail link can open that task
 * through an ARouter route.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import b.i.b.a.j.b.contract.TurnInDetailView;

import asset.allocate.turnout.presenter.TurnInDetailPresenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInDetailResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;

public class TransferInDetailActivity extends BaseMvpHeaderFragmentActivity<TurnInDetailPresenter> implements TurnInDetailView {

    /**
     * Package-private so the binding class in this package can assign them; they stay null until
     * it has run and become null again after unbind.
     */
    TextView needDispatch;
    TextView tvCheckDetail;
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
    TextView tvHandoverTitle;

    /**
     * Starts empty and is set only when the response says dispatch is needed, which is also the
     * only case in which the check-detail link is shown and clickable.
     */
    private String dispatchTaskId = "";
    private String taskId;
    private String vehicleId;

    private ConstraintLayout contentLayout;

    @Override
    public void showTurnInDetail(TurnInDetailResponse response) {
        this.showAllocateInfo(response);
        this.showCarCondition(response);
        this.showOilAndImages(response);
    }


    private void showOilAndImages(TurnInDetailResponse response) {
        tvOilProportion.setText(response.getOilQualityRatio());
        tvOilValue.setText(response.getOilQuality());
        tvMileValue.setText(response.getMileage());
        // With at least one URL, each URL becomes a PhotoSelectResult and the image cap equals the
        // list size, so three URLs give a cap of three. A null or empty list hides the title but
        // keeps its space (INVISIBLE) and removes the image view from the layout (GONE).
        if (response.getImageList() != null && !response.getImageList().isEmpty()) {
            ArrayList<PhotoSelectResult> images = new ArrayList<>();
            for (String url : response.getImageList()) {
                images.add(new PhotoSelectResult(url));
            }
            uploadImageView.setImageUrlList(images);
            uploadImageView.setMaxImageCount(images.size());
        } else {
            tvHandoverTitle.setVisibility(View.INVISIBLE);
            uploadImageView.setVisibility(View.GONE);
        }

    }

    private void showCarCondition(TurnInDetailResponse response) {
        tvPlateValue.setText(response.getVehicleNoStr());
        tvKeyVaule.setText(response.getKeyStr());
        tvCarConditionValue.setText(response.getCarConditionStr());
        tvOthreConditionValue.setText(response.getOtherConditionStr());
        tvDriveValue.setText(response.getDrivingLicenseStr());
        // A null or empty remark collapses the remark view with GONE instead of leaving a blank
        // line.
        if (response.getOtherConditionRemark() != null && !response.getOtherConditionRemark().isEmpty()){
            remark.setVisibility(View.VISIBLE);
            remark.setText(response.getOtherConditionRemark());
        }else {
            remark.setVisibility(View.GONE);
        }
    }

    private void showAllocateInfo(TurnInDetailResponse response) {
        contentLayout.setVisibility(View.VISIBLE);
        // Boolean.TRUE.equals treats a null need flag as false, so a missing value shows the
        // negative text and an invisible link that still holds its layout space.
        if (Boolean.TRUE.equals(response.getInAllocateInfo().getNeed())) {
            dispatchTaskId = response.getInAllocateInfo().getDispatchInTaskId();
            tvCheckDetail.setVisibility(View.VISIBLE);
            // The activity itself is the click listener; widgetClick picks this view out by its
            // id.
            tvCheckDetail.setOnClickListener(this);
            needDispatch.setText("是");
        } else {
            tvCheckDetail.setVisibility(View.INVISIBLE);
            needDispatch.setText("否");
        }
    }



    @Override
    public void initData() {
        // These keys must match the ones written by startTransferInDetail; a missing extra leaves
        // the id null, and it is passed to the presenter as null.
        taskId = getIntent().getStringExtra("extra_taskid");
        vehicleId = getIntent().getStringExtra("extra_vehicle_id");
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_allocate_transferin_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_allocate_transferin_detail_title);
        contentLayout = findViewById(ViewIds.content_allocation);
        getPresenter().loadTurnInDetail(taskId, vehicleId);
        // Sets the image view up for viewing only: gallery picking and deleting are off and
        // preview is on.
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(false);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setCanDelete(false);
    }

    @Override
    public void widgetClick(View v) {
        // Opens the detail page of the dispatch-in task
        if (v.getId() == ViewIds.tv_check_detail) {
            // Sends the id stored by showAllocateInfo and a fixed taskType of 4 to the route.
            Postcard postcard = ARouter.getInstance().build("/order/taskdetail");
            postcard.withString("taskId", dispatchTaskId);
            postcard.withInt("taskType", 4);
            postcard.navigation(context);
        }

    }


    @Override
    public TurnInDetailPresenter createPresenter() {
        return new TurnInDetailPresenter(this, this);
    }

    public static void startTransferInDetail(Activity context, String taskId, String vehicleId, String dispatchId) {
        Intent intent = new Intent(context, TransferInDetailActivity.class);
        intent.putExtra("extra_taskid", taskId);
        intent.putExtra("extra_vehicle_id", vehicleId);
        intent.putExtra("extra_dispatchid", dispatchId);
        context.startActivity(intent);
    }
}
