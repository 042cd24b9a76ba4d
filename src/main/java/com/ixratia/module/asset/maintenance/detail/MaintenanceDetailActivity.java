/*
 * Shows one maintenance record read-only. start() passes the record id as a long extra, and
 * onPageCreated() reads it and asks the presenter to load the record. The presenter calls back
 * showDetail(), which fills the text fields and the image strip.
 * MaintenanceDetailActivity_ViewBinding assigns the view fields, so they are null until binding
 * and again after unbind.
 */
package com.ixratia.module.asset.maintenance.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.maintenance.detail.mapi.MaintenanceDetailResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

import java.util.ArrayList;

public class MaintenanceDetailActivity extends BaseMvpHeaderFragmentActivity<MaintenanceDetailPresenter>
        implements MaintenanceDetailView {

    TextView vehicleNumber;

    TextView currentCity;

    TextView currentStore;

    TextView belongCityText;

    TextView belongStoreText;

    TextView factoryText;

    UploadImageView uploadImageView;

    TextView problemDesc;

    TextView applyStoreText;

    TextView applyCityText;

    View picturePanel;

    /**
     * The extra key "id" must match the one read in onPageCreated().
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, MaintenanceDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // A missing extra gives the default -1, which is negative, so the page closes without
        // loading; an id of 0 is still loaded.
        long id = getIntent().getLongExtra("id", -1);
        if (id < 0) {
            finish();
            return;
        }
        getPresenter().loadDetail(this, id);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_maintenance_detail_activity;
    }

    /**
     * Sets up the image view for viewing only: preview on, no delete and no gallery picking.
     */
    @Override
    public void initViews() {
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setCanDelete(false);
        uploadImageView.setSupportGallery(false);
    }

    @Override
    public MaintenanceDetailPresenter createPresenter() {
        // The activity serves as both the presenter's Context and its MaintenanceDetailView.
        return new MaintenanceDetailPresenter(this, this);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_maintenance_detail);
    }

    @Override
    public void showDetail(MaintenanceDetailResponse response) {
        // Each value goes straight to its TextView with no fallback text; a null value shows as
        // empty text.
        vehicleNumber.setText(response.getVehicleNo());
        currentCity.setText(response.getNowCityName());
        belongCityText.setText(response.getCityName());
        applyCityText.setText(response.getApplyCityName());
        currentStore.setText(response.getNowDeptName());
        belongStoreText.setText(response.getDeptName());
        applyStoreText.setText(response.getApplyDeptName());
        problemDesc.setText(response.getVehicleMalfunctionRemark());
        factoryText.setText(response.getRepairFactoryName());
        // A null or empty image list hides both uploadImageView and picturePanel.
        if (response.getImageList() == null || response.getImageList().isEmpty()) {
            uploadImageView.setVisibility(View.GONE);
            picturePanel.setVisibility(View.GONE);
        } else {
            picturePanel.setVisibility(View.VISIBLE);
            uploadImageView.setVisibility(View.VISIBLE);
            // Wraps each URL in its own PhotoSelectResult, keeping the order of the response list.
            ArrayList<PhotoSelectResult> photoUrlList = new ArrayList<>(response.getImageList().size());
            for (String url : response.getImageList()) {
                PhotoSelectResult result = new PhotoSelectResult();
                result.setImageUrl(url);
                photoUrlList.add(result);
            }
            uploadImageView.setImageUrlList(photoUrlList);
            // Caps the view at the number of loaded images; for example, 3 URLs give a maximum of
            // 3.
            uploadImageView.setMaxImageCount(photoUrlList.size());
        }
    }
}
