/*
 * Drives a wash-completion screen that only needs four uploaded photos before the user submits.
 * widgetClick validates the photo count, reports an event and passes order id, vehicle id and
 * photo URLs to WashFinishPresenter, which answers through onWashFinished. That callback either
 * shows a dialog offering store selection or closes the hosting activity. initViews relies on the
 * vehicle stored by initArguments from the newInstance bundle to decide whether the smart-device
 * panel appears.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.monitor.EventReporter;
import app.util.NumberUtils;
import com.renbeto.component.R;
import app.dialog.ThemedDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashDemoActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashFinishPresenter;
import com.ixratia.module.order.entrance.workorder.callback.WashFinishListener;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;

import java.util.List;

public class InnerWashFragment extends BaseMvpFragment<WashFinishPresenter> implements WashFinishListener {
    private UploadImageView uploadImageView;
    private TextView uploadedNumberText;
    private TextView exampleText;
    private FrameLayout vehicleOperateLayout;
    private String orderId;
    private VehicleVo vehicle;
    private RelativeLayout uploadImageLayout;

    @Override
    public int getLayoutId() {
        return R.layout.wo_fragment_inner_wash;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload widget gets every result first so its photo picker results are handled
        // regardless of the code checks below.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        // Request code 291 hands the returned data to the hosting activity as RESULT_OK and closes
        // it.
        if (requestCode == 291) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        } else if (requestCode == 4098) {
            // Request code 4098 only refreshes the upload counter.
            updateUploadCount();
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            List<String> uploadedImageList = uploadImageView.getUploadImageUrlList();
            // Null or empty is caught first so the size comparison below never touches a null
            // list.
            if (uploadedImageList == null || uploadedImageList.isEmpty()) {
                showToast(R.string.wo_work_order_upload_wash_photo_not_enough);
                return;
            }
            // With the widget capped at four images this means exactly four are required; three
            // uploaded URLs give the toast and no submission.
            if (uploadedImageList.size() < 4) {
                showToast(R.string.wo_work_order_upload_wash_photo_not_enough);
                return;
            }
            // With no vehicle the click does nothing and shows no message.
            if (vehicle != null) {
                EventReporter.getInstance().reportEventValue(getContext(),
                        "XQ_ORDER_WASH_onTaskFinish",
                        "WashType:1");
                // The vehicle id string is converted to a long before it reaches the presenter.
                long vehicleId = NumberUtils.toLong(vehicle.getVehicleId());
                // This fragment is the listener, so the presenter's answer arrives in
                // onWashFinished.
                getPresenter().submitPhotoFinish(this, orderId, vehicleId, uploadedImageList);
            }
        } else if (v.getId() == R.id.uploaded_image_example) {
            WashDemoActivity.start(getContext());
        }
    }

    /**
     * Counter text reflects the widget's current URL list size, e.g. four finished uploads show
     * (4/4); called from the upload listener and the 4098 result.
     */
    private void updateUploadCount() {
        int uploadedPhotoNumber = this.uploadImageView.getUploadImageUrlList().size();
        uploadedNumberText.setText("已上传(" + uploadedPhotoNumber + "/4)");
    }

    /**
     * Bundle keys "taskType", "id" and "car_info" must match those read in initArguments.
     */
    public static InnerWashFragment newInstance(VehicleVo vehicleVo, int taskType, String id) {
        Bundle args = new Bundle();
        args.putInt("taskType", taskType);
        args.putString("id", id);
        args.putSerializable("car_info", vehicleVo);
        InnerWashFragment fragment = new InnerWashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public WashFinishPresenter createPresenter() {
        return new WashFinishPresenter(getContext(), this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (null != arguments) {
            orderId = arguments.getString("id");
            vehicle = (VehicleVo) arguments.getSerializable("car_info");
            int taskType = arguments.getInt("taskType", -1);
        }
    }

    @Override
    public void initViews(View view) {
        vehicleOperateLayout = view.findViewById(R.id.fl_vehicle_operate);
        uploadImageLayout = view.findViewById(R.id.ll_upload_image);
        uploadedNumberText = view.findViewById(R.id.uploaded_image_number);
        exampleText = view.findViewById(R.id.uploaded_image_example);
        exampleText.setOnClickListener(this);
        uploadImageView = view.findViewById(R.id.uploadiamge_view);
        uploadImageView.initWithFragment(this);
        // The cap of four matches the minimum checked on submit; the two numbers must change
        // together.
        uploadImageView.setMaxImageCount(4);
        // Initial counter text is set here because the upload listener only fires after an upload
        // finishes or a photo is removed.
        uploadedNumberText.setText("已上传(0/4)");
        uploadImageView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                updateUploadCount();
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                updateUploadCount();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(this);
        VehicleOperationLayout mVehicleOperationLayout = view.findViewById(R.id.vehicle_operation);
        // The operation panel is shown only for vehicles flagged with a smart device, and the
        // upload block is pushed down by a dimension offset.
        if (vehicle != null && vehicle.getHasSmartDeviceFlag()) {
            vehicleOperateLayout.setVisibility(View.VISIBLE);
            uploadImageLayout.setTranslationY(getResources().
                    getDimensionPixelOffset(R.dimen.dd_n_dimen_20px));

            // A failed vehicle id conversion is only logged; the panel stays visible without an
            // id.
            try {
                mVehicleOperationLayout
                        .setVehicleId(NumberUtils.toLong(vehicle.getVehicleId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWashFinished(WashFinishResponse washFinishResponse) {
        // popUp 1 asks whether to pick a store, showing the server-provided text; any other value
        // closes the activity directly.
        if ((washFinishResponse.getPopUp()) == 1) {
            SZDialog.Builder builder = new ThemedDialogBuilder(getContext());
            builder.setMessage(washFinishResponse.getPopUpDesc());
            builder.setPositiveButton(R.string.wo_work_order_select_dispatch_in_dept,
                    (dialog, which) -> {
                        // The store selection result comes back through onActivityResult on this
                        // fragment.
                        StoreSelectActivity
                                .start(InnerWashFragment.this, vehicle.getVehicleId() + "",
                                        -1L, "", 3, orderId);
                        // Only the dialog closes; the activity waits for the store selection
                        // result.
                        dialog.dismiss();
                    });
            builder.setNegativeButton(R.string.wo_btn_refuse_cancel,
                    (dialog, which) -> {
                        // Declining ends the screen without setting a result.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    });
            SZDialog dialog = builder.create();
            dialog.show();

        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * Nothing extra to load; setup lives in initArguments and initViews.
     */
    @Override
    public void doBusiness(Context context) {
    }
}
