/*
 * Vehicle detail screen for an annual task. onPageCreated asks AnnualVehicleInfoPresenter for
 * vehicle data, using the vehicle parameter and task id taken from the intent, and showVehicleInfo
 * writes the response into the bound views. It hides the loading state, loads the model picture
 * when a URL is present, and shows "-" for every empty text value.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import telriro.presenter.AnnualVehicleInfoPresenter;
import asset.annual.view.AnnualVehicleInfoView;

import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * The view fields below are assigned by AnnualVehicleDetailActivity_ViewBinding before they are
 * used here.
 */
public class AnnualVehicleDetailActivity extends BaseMvpHeaderFragmentActivity<AnnualVehicleInfoPresenter> implements AnnualVehicleInfoView {
    TextView carBelongToCityTv;
    TextView carCurrentCityTv;
    TextView carCurrentStoreTv;
    TextView carFrameNoTv;
    TextView carInsuranceDateTv;
    TextView carLocationText;
    TextView carModelTv;
    TextView carNumberTv;
    TextView carOperateTv;
    TextView carOwnerNameTv;
    TextView carRegistrationTv;
    TextView carSeatsTv;
    TextView carStatusText;
    TextView carStopCityTv;
    ImageView carUrl;
    TextView carUseTv;
    TextView carUseTypeTv;
    /**
     * Both ids come from the intent in initData and are passed unchanged to the presenter.
     */
    private String taskId;
    private String vehicleIdParams;

    /**
     * null and "" both become "-", and any other string is returned unchanged, so a blank field
     * still shows a dash ("" gives "-", "5" gives "5").
     */
    private String textOrDash(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    @Override
    public void showVehicleInfo(AnnualVehicleInfoResponse annualVehicleInfoResponse) {
        // Loading is hidden first, so it ends even if a later line throws.
        hideLoading();
        // Without a picture URL no request is made and the ImageView keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(annualVehicleInfoResponse.getVehicleModelPic())) {
            ImageRequest imageRequest = ImageLoader.load(annualVehicleInfoResponse.getVehicleModelPic());
            // The placeholder is shown while the picture loads.
            imageRequest.placeholder(DrawableIds.unify_rcar_default_placeholder);
            imageRequest.into(this, this.carUrl);
        }
        this.carSeatsTv.setText(textOrDash(annualVehicleInfoResponse.getSeats()));
        this.carStatusText.setText(textOrDash(annualVehicleInfoResponse.getSelfStatusName()));
        this.carNumberTv.setText(textOrDash(annualVehicleInfoResponse.getVehicleNo()));
        this.carModelTv.setText(textOrDash(annualVehicleInfoResponse.getVehicleModel()));
        // carLocationText and carStopCityTv, set further down, both show the park department name.
        this.carLocationText.setText(textOrDash(annualVehicleInfoResponse.getParkDeptName()));
        this.carFrameNoTv.setText(textOrDash(annualVehicleInfoResponse.getVehicleFrameNo()));
        this.carOperateTv.setText(textOrDash(annualVehicleInfoResponse.getBusinessType()));
        this.carBelongToCityTv.setText(textOrDash(annualVehicleInfoResponse.getVehicleNoCity()));
        this.carUseTypeTv.setText(textOrDash(annualVehicleInfoResponse.getUseNatureName()));
        this.carUseTv.setText(textOrDash(annualVehicleInfoResponse.getCarOrderName()));
        this.carCurrentCityTv.setText(textOrDash(annualVehicleInfoResponse.getNowCityName()));
        this.carCurrentStoreTv.setText(textOrDash(annualVehicleInfoResponse.getNowDeptName()));
        this.carStopCityTv.setText(textOrDash(annualVehicleInfoResponse.getParkDeptName()));
        this.carOwnerNameTv.setText(textOrDash(annualVehicleInfoResponse.getVehicleOwner()));
        this.carRegistrationTv.setText(textOrDash(annualVehicleInfoResponse.getRegistrationDate()));
        this.carInsuranceDateTv.setText(textOrDash(annualVehicleInfoResponse.getInsuranceDate()));
    }

    @Override
    public void initData() {
        // Without an intent both ids stay null and are passed as null to the presenter.
        if (getIntent() != null) {
            this.vehicleIdParams = getIntent().getStringExtra("vehicle_id_params");
            this.taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public int getContentLayoutId() {
        // The layout is shared through the vehicle order layout resource, whose ids are the
        // transfer_ views bound for this screen.
        return Layout.asset_activity_vehicle_order_layout;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_transfer_vehicle_title);
    }

    @Override
    public AnnualVehicleInfoPresenter createPresenter() {
        return new AnnualVehicleInfoPresenter(this, this);
    }

    @Override
    public void onPageCreated(Context context) {
        // Runs after initData, so the ids read from the intent are already set.
        getPresenter().loadVehicleInfo(this, this.vehicleIdParams, this.taskId);
    }
}
