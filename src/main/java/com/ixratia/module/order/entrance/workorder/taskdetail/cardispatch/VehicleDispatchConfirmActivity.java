/*
 * Confirmation screen for one step of a vehicle dispatch task: moving the car out (type 1), moving
 * it in (type 2) or terminating the dispatch (type 3). launch packs the task id, vehicle id, type
 * and smart-device flag into the intent, and initData reads them back and hands them to the
 * presenter through setup. The page then asks the presenter for oil and mileage data, which comes
 * back through showOilMileage. Taps on submit and on the reason views go through widgetClick to
 * the presenter. The getters expose the form's entered values, and refreshDispatch closes the
 * page.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view.VehicleDispatchConfirmView;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.presenter.VehicleDispatchConfirmPresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.DispatchInVo;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

public class VehicleDispatchConfirmActivity extends BaseMvpHeaderFragmentActivity<VehicleDispatchConfirmPresenter> implements VehicleDispatchConfirmView {
    VehicleOperationLayout vehicleOperation;

    OilMileageLayout oilMileage;

    TextView tvTerminateReason;
    ImageView reasonArrow;

    LinearLayout rlTerminateLayout;
    LinearLayout otherReasonLayout;
    TextView otherReasonTv;

    Button btSubmit;

    ConstraintLayout carOperateLayout;

    //任务ID
    private String taskId;
    //车辆vehicleId
    private String vehicleId;
    //调出1, 调入2, 终止3
    private int type;

    // 是否有智能设备
    private boolean deviceFlag;




    /**
     * The extra keys here must match the ones read in initData; the vehicle id travels as a string
     * and is parsed back to a long in showOilMileage.
     */
    public static void launch(@NonNull PageContext context, String taskId, String vehicleId, boolean deviceFlag, int type) {
        Intent intent = new Intent(context.getContext(), VehicleDispatchConfirmActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("type", type);
        intent.putExtra("device_flag", deviceFlag);
        context.getContext().startActivity(intent);
    }

    @Override
    public DispatchInVo getDispatchInVo() {
        return oilMileage.getDispatchInInfo();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
            // A missing type reads as -1, which matches no branch in initView or showOilMileage,
            // so no title is set and the dispatch-in input stays disabled.
            type = getIntent().getIntExtra("type", -1);
            vehicleId = getIntent().getStringExtra("vehicle_id");
            deviceFlag = getIntent().getBooleanExtra("device_flag", false);
        }
        getPresenter().setup(taskId, vehicleId, type);
    }

    @Override
    public void showOilMileage(QueryOilMileageResponse response) {
        // The vehicle operation area depends only on the smart-device flag and is set even for a
        // null response; a null response leaves the loading state from initView on screen.
        if (deviceFlag) {
            carOperateLayout.setVisibility(View.VISIBLE);
        } else {
            carOperateLayout.setVisibility(View.GONE);
        }
        if (response != null) {
            getStateView().showContent();
            rlTerminateLayout.setVisibility(View.GONE);
            // Dispatch-in input starts disabled and the terminate block hidden; type 2 re-enables
            // the input, type 3 re-enables it and also shows the terminate-reason block, and type
            // 1 keeps both off.
            oilMileage.setDispatchInEnabled(false);
            if (!TextUtils.isEmpty(vehicleId)) {
                // Long.valueOf needs a numeric id; the fragment in this package passes
                // String.valueOf of a long.
                vehicleOperation.setVehicleId(Long.valueOf(vehicleId));
            }

            oilMileage.setLabelVisibility(View.GONE);
            OilMileageDraft oilMileageDraft = new OilMileageDraft(response);
            oilMileage.setOilMileageInfo(oilMileageDraft);
            oilMileage.setEditable(true);
            if (type == 2) {
                oilMileage.setDispatchInEnabled(true);
            } else if (type == 3) {
                rlTerminateLayout.setVisibility(View.VISIBLE);
                oilMileage.setDispatchInEnabled(true);
            }
        }

    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().queryOilMileage();
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_dispatch_confirm_layout;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused view the keyboard is hidden, and if hiding succeeded the
        // event is consumed, so that first tap only dismisses the keyboard and does not reach the
        // view beneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, ev)) {
                if (InputUtils.hideKeyboard(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        // Reads type, so a title is chosen only if initData has already stored it; type 3 also
        // relabels the submit button.
        if (type == 1) {
            setTitle("调出确认");
        } else if (type == 2) {
            setTitle("调入确认");
        } else if (type == 3) {
            setTitle("终止确认");
            btSubmit.setText(getString(StringResources.wo_order_continue_terminate));
        }

        showLoading();
        // Retry reissues the same oil and mileage query that onPageCreated sends.
        getStateView().setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                getPresenter().queryOilMileage();
            }
        });

        reasonArrow.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
        tvTerminateReason.setOnClickListener(this);
        // Binding the upload view to this activity pairs with onActivityResult, which forwards
        // photo results back to it.
        oilMileage.getUploadImageView().initWithActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (oilMileage != null && oilMileage.getUploadImageView() != null) {
            oilMileage.getUploadImageView().onPhotoResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void refreshDispatch() {
        finish();
    }

    @Override
    public OilMileageVo getOilMileageVo() {
        return oilMileage.getOilMileageVo();
    }


    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIdResources.bt_submit) {
            getPresenter().submitByType();
        } else if (v.getId() == ViewIdResources.tv_terminate_reason || v.getId() == ViewIdResources.reason_arrow) {
            //请求终止原因
            getPresenter().loadCancelReasons();
        }
    }

    @Override
    public VehicleDispatchConfirmPresenter createPresenter() {
        return new VehicleDispatchConfirmPresenter(this, this);
    }

    @Override
    public void showCancelReason(CancelOrTerminateReason reason) {
        // A reason id of -1 marks the free-text choice, shown as a fixed prefix plus the trimmed
        // text; any other id hides the extra reason layout and shows the trimmed value alone.
        if (reason.getReasonId() != -1L) {
            otherReasonLayout.setVisibility(View.GONE);
            String cancelReason = reason.getValue().trim();
            tvTerminateReason.setText(cancelReason);
        } else {
            tvTerminateReason.setText("其他 - " + reason.getValue().trim());
        }
    }
}
