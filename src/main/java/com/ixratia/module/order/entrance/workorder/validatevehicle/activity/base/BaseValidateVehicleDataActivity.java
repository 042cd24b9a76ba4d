/*
 * Base class for vehicle validation screens: a subclass supplies the presenter and getData. When
 * the presenter delivers a response to showValidateVehicleData, the content state is shown and the
 * response is kept. Its list data goes to the registered listeners, then the user report, vehicle
 * info and oil/mileage sections are each shown or hidden depending on whether that part is
 * present. showInspectionDetail puts the inspection fragment in the content frame and sets
 * editable, which showOilMileage later reads. showError finishes the screen.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.resources2.ViewIdResources;
import app.res.anim.Layout;

import android.text.TextUtils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehicleBasePresenter;
import com.ixratia.module.order.entrance.workorder.mvp.ValidateVehicleView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.common.VehicleInspectionDetailFragment;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;
import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.CarDataLayout;
import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.CarUserReportDataLayout;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 验车界面的基类,布局为 wo_validate_vehicle_data_layout
 */
public abstract class BaseValidateVehicleDataActivity<P extends ValidateVehicleBasePresenter> extends BaseMvpHeaderFragmentActivity<P> implements ValidateVehicleView {

    /**
     * Always the inverse of the last showInspectionDetail argument. showOilMileage reads it when
     * the response arrives, so it picks its branch from whatever value is set at that moment.
     */
    protected boolean editable;
    FrameLayout validateDataContent;
    protected CarUserReportDataLayout carUserReportDataLayout;
    protected CarDataLayout carDataLayout;
    protected OilMileageLayout oilMileageLayout;
    protected LinearLayout oilMileageView;
    protected TextView carMaintainMileText;
    protected TextView carMaintainMileTextTip;
    protected LinearLayout carMaintainMileLayout;
    LinearLayout bottomLayout;
    protected TextView carOperateBtn;
    protected TextView carRightBtn;
    protected VehicleInspectionDetailFragment inspectionFragment;
    protected ValidateVehicleDataHttpResponse response;
    /**
     * Created lazily by addListener, so it stays null until the first listener is added.
     */
    protected List<ValidateDataListener> listeners;
    protected String taskId;


    // 参数为 true 时只查看详情
    public void showInspectionDetail(boolean editable) {
        // The field gets the inverse while the fragment gets the raw flag.
        // showInspectionDetail(true) gives editable false and only_view_detail true.
        this.editable = !editable;
        Bundle bundle = new Bundle();
        bundle.putBoolean("only_view_detail", editable);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        inspectionFragment = new VehicleInspectionDetailFragment();
        inspectionFragment.setArguments(bundle);
        // replace removes any fragment already in the content frame, so repeated calls leave a
        // single inspection fragment.
        ft.replace(ViewIdResources.validate_data_content, inspectionFragment, inspectionFragment.getClass().getSimpleName());
        ft.commit();

    }

    public void setBottomLayoutVisible(boolean visible) {
        if (visible) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Duplicates are not filtered; a listener added twice is called twice per load.
     */
    public void addListener(ValidateDataListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    public void showVehicleInfo(ValidateVehicleDataHttpResponse response) {
        if (response.getVehicleVo() != null) {
            // When the user report section is hidden, the car data section is given fresh params
            // with zero top margin. This works because showUserReport runs before this method in
            // showValidateVehicleData.
            if (carUserReportDataLayout.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 0;
                carDataLayout.setLayoutParams(layoutParams);
            }

            carDataLayout.setVisibility(View.VISIBLE);
            carDataLayout.setCarDataInfo(response.getVehicleVo());
        } else {
            carDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // The first load starts here, and the retry button set in initViews calls the same
        // method.
        getData();
    }

    public void showUserReport(ValidateVehicleDataHttpResponse response) {
        if (response.getUserReportVo() != null) {
            carUserReportDataLayout.setVisibility(View.VISIBLE);
            carUserReportDataLayout.setUserReportVo(response.getUserReportVo());
            // The report's photos are view-only: deleting is turned off.
            carUserReportDataLayout.getUploadImageView().initWithActivity(this);
            carUserReportDataLayout.getUploadImageView().setCanDelete(false);
        } else {
            carUserReportDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_validate_vehicle_data_layout;
    }

    @Override
    public void initViews() {
        // Shows the loading state before the first getData call. The retry button re-runs the same
        // load.
        showLoading();
        oilMileageLayout.setDispatchInVisible(false);
        getStateView().setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                getData();
            }
        });
    }

    /**
     * The editable branch copies five fields, including orgOilLiter, into a draft. The read-only
     * branch copies four, adds the fixed and locked flags and the picture note, shows the changed
     * tip and turns editing off.
     */
    public void showOilMileage(ValidateVehicleDataHttpResponse response) {
        // The upload view is initialised even when the section is hidden below.
        oilMileageLayout.getUploadImageView().initWithActivity(this);
        if (response.getOilNumMileageVo() == null) {
            oilMileageView.setVisibility(View.GONE);
        } else {
            oilMileageView.setVisibility(View.VISIBLE);
            if (editable) {

                QueryOilMileageResponse queryOilMileageResponse = new QueryOilMileageResponse();
                queryOilMileageResponse.setMileage(response.getOilNumMileageVo().getMileage());
                queryOilMileageResponse.setOilNum(response.getOilNumMileageVo().getOilNum());
                queryOilMileageResponse.setFuelTank(response.getOilNumMileageVo().getFuelTank());
                queryOilMileageResponse.setOilLiter(response.getOilNumMileageVo().getOilLiter());
                queryOilMileageResponse.setOrgOilLiter(response.getOilNumMileageVo().getOrgOilLiter());

                OilMileageDraft draft = new OilMileageDraft(queryOilMileageResponse);
                oilMileageLayout.setOilMileageInfo(draft);
            } else {
                QueryOilMileageResponse queryOilMileageResponse = new QueryOilMileageResponse();
                queryOilMileageResponse.setMileage(response.getOilNumMileageVo().getMileage());
                queryOilMileageResponse.setOilNum(response.getOilNumMileageVo().getOilNum());
                queryOilMileageResponse.setOilLiter(response.getOilNumMileageVo().getOilLiter());
                queryOilMileageResponse.setFuelTank(response.getOilNumMileageVo().getFuelTank());

                OilMileageDraft draft = new OilMileageDraft(queryOilMileageResponse);
                draft.setFixed(response.getOilNumMileageVo().getMileageFixedFlag().booleanValue());
                draft.setLocked(response.getOilNumMileageVo().getOilFixedFlag().booleanValue());
                draft.setNote(response.getOilNumMileageVo().getPicture());
                oilMileageLayout.setDisplayChangedTip(true);
                oilMileageLayout.setOilMileageInfo(draft);
                // The camera entry is hidden only when TextUtils.isEmpty reports no picture.
                if (TextUtils.isEmpty(response.getOilNumMileageVo().getPicture())) {
                    oilMileageLayout.setCameraVisible(false);
                }
                oilMileageLayout.setEditable(false);

            }
        }
    }

    /**
     * Subclasses start the load here. It is called by onPageCreated and by the retry button.
     */
    abstract protected void getData();

    abstract public P newPresenter();

    /**
     * 创建MVP模式的presenter
     */
    @Override
    public P createPresenter() {
        return newPresenter();
    }

    /**
     * Does nothing when no listener is registered, and skips null entries.
     */
    public void dispatchData(ValidateVehicleData data) {
        if (listeners != null && listeners.size() > 0) {
            for (ValidateDataListener listener : listeners) {
                if (listener != null) {
                    listener.onDataLoaded(data);
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(errorMsg)) {
            intent.putExtra("todo_msg", errorMsg);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showValidateVehicleData(ValidateVehicleDataHttpResponse response) {
        getStateView().showContent();
        this.response = response;
        // Only the remark and the interior, things and issue lists go to the listeners; the other
        // sections are rendered by this class.
        ValidateVehicleData data = new ValidateVehicleData();
        data.setRemark(response.getRemark());
        data.setInteriorList(response.getInteriorList());
        data.setThingsList(response.getThingsList());
        data.setValidateIssueList(response.getValidateIssueList());
        // Listeners are notified before the sections below are rendered.
        dispatchData(data);
        showUserReport(response);
        showVehicleInfo(response);
        showOilMileage(response);
    }


    /**
     * Callback for parts of the screen that need the loaded list data. It fires on every
     * showValidateVehicleData call.
     */
    public interface ValidateDataListener {
        public void onDataLoaded(ValidateVehicleData data);
    }
}
