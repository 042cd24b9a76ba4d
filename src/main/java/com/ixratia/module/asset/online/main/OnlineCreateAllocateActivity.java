/*
 * Shows a vehicle's details and lets the user choose a target store before submitting an
 * allocation. initViews asks the presenter for the form. showForm copies the vehicle fields into
 * the detail widget and preselects the vehicle's current department as the store. A store picked
 * elsewhere comes back through onActivityResult. Every store that is shown also goes to the
 * presenter and enables the submit button.
 */
package com.ixratia.module.asset.online.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.ixratia.module.asset.online.model.dto.OnlineGetCreateAllocateFormResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

/**
 * 新车上线 配车-生成配车单
 */
public class OnlineCreateAllocateActivity extends BaseMvpHeaderFragmentActivity<CreateAllocatePresenter> implements OnlineCreateAllocateView{

    /**
     * Shows the name of the store currently chosen for the allocation.
     */
    @BindView(ViewIds.in_store_tv)
    TextView inStoreTv;
    @BindView(ViewIds.car_detail_view)
    CarDetailInfoView carDetailView;
    /**
     * Enabled in showStore once a store is known.
     */
    @BindView(ViewIds.submit_button)
    TextView submitButton;


    @OnClick({ViewIds.in_store_layout})
    public void toStoreSelect() {
        getPresenter().openStoreSelect();
    }

    @OnClick({ViewIds.submit_button})
    public void submit() {
        getPresenter().submitAllocation();
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_online_create_allocate_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_online_create_allocate_title);
        // The form is requested only after the views exist, because showForm writes into the bound
        // views.
        getPresenter().loadForm();
    }

    @Override
    public CreateAllocatePresenter createPresenter() {
        return new CreateAllocatePresenter(this, this);
    }

    @Override
    public void showForm(OnlineGetCreateAllocateFormResponse form) {
        // Each form field is copied one by one into the detail widget's own model type, since the
        // widget accepts only VehicleInfo.
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setParkCity(form.getParkCity());
        vehicleInfo.setBodyColor(form.getBodyColor());
        vehicleInfo.setNowCity(form.getNowCity());
        vehicleInfo.setCity(form.getCity());
        vehicleInfo.setFunction(form.getFunction());
        vehicleInfo.setEngineNo(form.getEngineNo());
        vehicleInfo.setNowDept(form.getNowDept());
        vehicleInfo.setVehicleModel(form.getVehicleModel());
        vehicleInfo.setVin(form.getVin());
        vehicleInfo.setContractNo(form.getContractNo());
        vehicleInfo.setOwner(form.getOwner());
        vehicleInfo.setParkDept(form.getParkDept());
        vehicleInfo.setDept(form.getDept());
        vehicleInfo.setGreenStandards(form.getGreenStandards());
        vehicleInfo.setVehicleNo(form.getVehicleNo());
        vehicleInfo.setCarOrderName(form.getCarOrderName());
        carDetailView.setCarDetailInfo(vehicleInfo);
        StoreInfo store = new StoreInfo();
        // getNowDeptId is parsed as a long. If the value is null or not numeric, Long.valueOf
        // throws, the exception is caught, and no store is preselected, so the user must pick one
        // before submitting.
        try {
            store.setDeptId(Long.valueOf(form.getNowDeptId()));
            store.setName(form.getNowDept());
            showStore(store);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch helper. The "taskId" extra it sets is the value the presenter reads in its
     * constructor.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, OnlineCreateAllocateActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves the current store unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Only this request code carries a store back, read from the "extra_result_data_store"
            // extra. Any other code leaves the switch without doing anything.
            case 0x123:
                StoreInfo store = (StoreInfo) data.getSerializableExtra("extra_result_data_store");
                showStore(store);
                break;
        }
    }

    /**
     * The one place that keeps the label, the presenter's chosen store and the submit button in
     * step; a store with a null name shows an empty label.
     */
    private void showStore(StoreInfo store) {
        inStoreTv.setText(store.getName());
        getPresenter().setStore(store);
        submitButton.setEnabled(true);
    }

}
