/*
 * Shows the details of one vehicle in a transfer task. initData reads a task id and a vehicle id
 * from the launching intent, and onPageCreated asks the presenter to load the vehicle info for
 * them. The presenter reports back through showVehicleInfo, which fills the bound views. The view
 * fields are assigned by the matching binding class, so they must stay non-private. A retry on the
 * state view repeats the same load with the same ids.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sz.ucar.framework.image.ImageRequest;
import app.image.ImageLoader;
import com.renbeto.component.R;
import asset.transfer.user.presenter.TransferVehicleInfoPresenter;
import asset.transfer.user.view.TransferVehicleInfoView;
import com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo.TransferVehicleInfoResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

public class TransferTaskVehicleDetailActivity extends BaseMvpHeaderFragmentActivity<TransferVehicleInfoPresenter> implements TransferVehicleInfoView {

    /**
     * Package-private so the binding class in this package can assign them; they are null before
     * binding and after unbind.
     */
    TextView carFrameNoTv;
    TextView carOperateTv;
    TextView carBelongToCityTv;
    TextView carUseTv;
    TextView carCurrentCityTv;
    TextView carCurrentStoreTv;
    TextView carStopCityTv;
    TextView carOwnerNameTv;
    TextView carRegistrationTv;
    TextView carInsuranceDateTv;
    TextView carUseTypeTv;
    TextView carSeats;
    TextView carNumberTv;
    TextView carStatusText;
    ImageView carUrl;
    TextView carModelTv;
    TextView carLocationText;
    //车源Id
    private String vehicleId;

    private String taskId;

    /**
     * Null or empty values become a dash, so a missing field shows "-" instead of a blank row;
     * e.g. "" gives "-", and "abc" stays "abc".
     */
    private String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    @Override
    public void showVehicleInfo(TransferVehicleInfoResponse response) {
        hideLoading();

        // The picture is requested only for a non-empty URL; otherwise the image view keeps
        // whatever it already showed.
        if (!TextUtils.isEmpty(response.getVehicleModelPic())) {
            ImageRequest request = ImageLoader.load(response.getVehicleModelPic());
            request.placeholder(R.drawable.unify_rcar_default_placeholder);
            request.into(this, carUrl);
        }

        carStatusText.setText(valueOrDash(response.getSelfStatusName()));
        carNumberTv.setText(valueOrDash(response.getVehicleNo()));
        carModelTv.setText(valueOrDash(response.getVehicleModel()));
        // The location text and the parking city row further down both show the park department
        // name.
        carLocationText.setText(valueOrDash(response.getParkDeptName()));

        carFrameNoTv.setText(valueOrDash(response.getVehicleFrameNo()));
        carSeats.setText(valueOrDash(response.getSeats()));
        carOperateTv.setText(valueOrDash(response.getBusinessType()));
        carBelongToCityTv.setText(valueOrDash(response.getVehicleNoCity()));
        carUseTypeTv.setText(valueOrDash(response.getUseNatureName()));
        carUseTv.setText(valueOrDash(response.getCarOrderName()));
        carCurrentCityTv.setText(valueOrDash(response.getNowCityName()));
        carCurrentStoreTv.setText(valueOrDash(response.getNowDeptName()));
        carStopCityTv.setText(valueOrDash(response.getParkDeptName()));
        carOwnerNameTv.setText(valueOrDash(response.getVehicleOwner()));
        carRegistrationTv.setText(valueOrDash(response.getRegistrationDate()));
        carInsuranceDateTv.setText(valueOrDash(response.getInsuranceDate()));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_activity_vehicle_order_layout;
    }

    @Override
    public void initData() {
        // Without these extras both ids stay null and are passed to the presenter as null.
        if (getIntent() != null) {
            vehicleId = getIntent().getStringExtra("vehicle_id_params");
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadVehicleInfo(this, taskId, vehicleId);
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_transfer_vehicle_title);
        getStateView();
        // Retry reuses the ids read in initData, so it repeats exactly the first request.
        getStateView().setOnRetryClickListener(() -> {
            getPresenter().loadVehicleInfo(this, taskId, vehicleId);
        });
    }

    @Override
    public TransferVehicleInfoPresenter createPresenter() {
        return new TransferVehicleInfoPresenter(this, this);
    }
}
