/*
 * Drives a wash-completion screen where the user must upload four photos and mark the wash check
 * as passed or failed before submitting. Submit clicks go through widgetClick, which validates the
 * photo count and radio state, then hands order id, vehicle id, check result, remark and photo
 * URLs to WashCheckFinishPresenter. The presenter answers through onWashFinished, which picks the
 * next screen from the stored checkResult and taskType. initViews reads the vehicle that
 * initArguments stored from the newInstance bundle, so the smart-device panel depends on arguments
 * being applied first.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.monitor.EventReporter;
import app.util.NumberUtils;
import com.renbeto.component.R;
import app.dialog.ThemedDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashDemoActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashCheckFinishPresenter;
import com.ixratia.module.order.entrance.workorder.callback.WashFinishCallback;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;

import java.util.List;

public class ExternalWashFragment extends BaseMvpFragment<WashCheckFinishPresenter>
        implements WashFinishCallback {
    private EditTextWithCounter remarkEdit;
    private UploadImageView uploadImageView;
    private TextView uploadedNumberText;
    private TextView exampleText;
    private RadioGroup checkGroup;
    private RadioButton noPassButton;
    private RadioButton passButton;
    private FrameLayout vehicleOperateLayout;
    private RelativeLayout uploadImageLayout;

    private String orderId;
    private VehicleVo vehicle;
    /**
     * Stays -1 until a radio button is checked; setCheckResult then stores 1 for pass and 0 for
     * no-pass, and onWashFinished acts only on those two values.
     */
    private int checkResult = -1; /*检查结果*/
    /**
     * Read from the arguments with a default of -1; onWashFinished has branches only for 1 and 9,
     * so any other value leaves the activity open after a no-pass result.
     */
    private int taskType;

    private int getCheckResult() {
        return checkResult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wo_fragment_external_wash;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code checks so the upload widget can consume its own photo
        // picker results whatever the code is.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        // Request code 291 returns the received data to the hosting activity as RESULT_OK and
        // closes it, ending the whole screen.
        if (requestCode == 291) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        } else if (requestCode == 4098) {
            // Request code 4098 only refreshes the counter text from the widget's current URL
            // list.
            updateUploadCount();
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            List<String> uploadedImageList = uploadImageView.getUploadImageUrlList();
            // A null or empty list is rejected here so the size check below never runs on null.
            if (uploadedImageList == null || uploadedImageList.isEmpty()) {
                showToast(R.string.wo_work_order_upload_wash_photo_not_enough);
                return;
            }
            // The upload widget is capped at four images, so this requires exactly four; with
            // three URLs the same "not enough" toast shows and nothing is sent.
            if (uploadedImageList.size() < 4) {
                showToast(R.string.wo_work_order_upload_wash_photo_not_enough);
                return;
            }
            // Validated from the buttons' checked state; once either is checked the group listener
            // has set checkResult to 0 or 1, so -1 is not submitted through this path.
            if (!passButton.isChecked() && !noPassButton.isChecked()) {
                showToast(R.string.wo_work_order_upload_wash_choose_result_tip);
                return;
            }
            // Without a vehicle nothing is reported or submitted and no message is shown.
            if (vehicle != null) {
                EventReporter.getInstance().reportEventValue(getContext(),
                        "XQ_ORDER_WASH_onTaskFinish",
                        "WashType:1");
                // Passing this fragment as the callback makes the presenter deliver its response
                // to onWashFinished; the remark is sent as typed, possibly empty.
                getPresenter().submitWashFinish(ExternalWashFragment.this, orderId,
                        NumberUtils.toLong(vehicle.getVehicleId()), checkResult,
                        remarkEdit.getText().toString(), uploadedImageList);
            }
        } else if (v.getId() == R.id.uploaded_image_example) {
            WashDemoActivity.start(getContext());
        }
    }

    /**
     * Counts the URLs the widget currently holds, e.g. two finished uploads render the counter as
     * (2/4); called from the upload listener and the 4098 result.
     */
    private void updateUploadCount() {
        int uploadedPhotoNumber = this.uploadImageView.getUploadImageUrlList().size();
        uploadedNumberText.setText("请上传照片 已上传(" + uploadedPhotoNumber + "/4)");
    }

    /**
     * Any id other than the two radio buttons leaves the previous checkResult unchanged.
     */
    private void setCheckResult(int checkedId) {
        if (checkedId == R.id.rbtn_pass) {
            checkResult = 1;
        } else if (checkedId == R.id.rbtn_no_pass) {
            checkResult = 0;
        }
    }

    @Override
    public WashCheckFinishPresenter createPresenter() {
        return new WashCheckFinishPresenter(getContext(), this);
    }

    /**
     * Bundle keys "taskType", "id" and "car_info" must match the ones initArguments reads back.
     */
    public static ExternalWashFragment newInstance(VehicleVo vehicleVo, int taskType, String id) {
        Bundle args = new Bundle();
        args.putInt("taskType", taskType);
        args.putString("id", id);
        args.putSerializable("car_info", vehicleVo);
        ExternalWashFragment fragment = new ExternalWashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (null != arguments) {
            orderId = arguments.getString("id");
            vehicle = (VehicleVo) arguments.getSerializable("car_info");
            taskType = arguments.getInt("taskType", -1);
        }
    }

    @Override
    public void initViews(View view) {
        vehicleOperateLayout = view.findViewById(R.id.fl_vehicle_operate);
        uploadImageLayout = view.findViewById(R.id.ll_upload_image);
        uploadedNumberText = view.findViewById(R.id.uploaded_image_number);
        remarkEdit = view.findViewById(R.id.tv_check_remark_content);
        checkGroup = view.findViewById(R.id.rg_wash_check);
        noPassButton = view.findViewById(R.id.rbtn_no_pass);
        passButton = view.findViewById(R.id.rbtn_pass);
        exampleText = view.findViewById(R.id.uploaded_image_example);
        exampleText.setOnClickListener(this);
        uploadImageView = view.findViewById(R.id.uploadiamge_view);
        uploadImageView.initWithFragment(this);
        // Keeping the cap at four together with the submit minimum of four means exactly four
        // photos are needed; changing one without the other breaks submission.
        uploadImageView.setMaxImageCount(4);
        uploadedNumberText.setText("请上传照片 已上传(0/4)");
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
        // Only vehicles flagged with a smart device show the operation panel, and the upload block
        // is shifted down by a dimension offset to make room for it.
        if (vehicle != null && vehicle.getHasSmartDeviceFlag()) {
            vehicleOperateLayout.setVisibility(View.VISIBLE);
            uploadImageLayout.setTranslationY(getResources().
                    getDimensionPixelOffset(R.dimen.dd_n_dimen_20px));
            // A vehicle id that cannot be converted only logs the exception; the panel stays
            // visible without an id.
            try {
                mVehicleOperationLayout
                        .setVehicleId(NumberUtils.toLong(vehicle.getVehicleId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registered last, after every view is bound, so setCheckResult runs on each selection
        // change.
        checkGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> setCheckResult(checkedId));
    }

    @Override
    public void onWashFinished(WashFinishResponse washFinishResponse) {
        // No-pass branch: what happens next depends on the task type the screen was opened with.
        if (getCheckResult() == 0) {
            if (taskType == 1) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (taskType == 9) {
                // For task type 9 a fresh task detail screen opens on the check task id from the
                // response, also typed 9, before this activity closes.
                Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                intent.putExtra("taskId", washFinishResponse.getCheckTaskId());
                intent.putExtra("taskType", 9);
                getContext().startActivity(intent);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else if (getCheckResult() == 1) {
            // Pass branch: popUp 1 shows a dialog with the server text; any other value just
            // closes the activity.
            if ((washFinishResponse.getPopUp()) == 1) {
                SZDialog.Builder builder = new ThemedDialogBuilder(getContext());
                builder.setMessage(washFinishResponse.getPopUpDesc());
                builder.setPositiveButton(R.string.wo_work_order_select_dispatch_in_dept,
                        (dialog, which) -> {
                            // The vehicle id is turned into a string by concatenation; the store
                            // selection result comes back through onActivityResult.
                            StoreSelectActivity
                                    .start(ExternalWashFragment.this, vehicle.getVehicleId() + "",
                                            -1L, "", 3, orderId);
                            // Only the dialog is dismissed here; the activity stays open waiting
                            // for the store selection result.
                            dialog.dismiss();
                        });
                builder.setNegativeButton(R.string.wo_btn_refuse_cancel,
                        (dialog, which) -> {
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
    }


    /**
     * Nothing extra to load; all setup happens in initArguments and initViews.
     */
    @Override
    public void doBusiness(Context context) {

    }
}
