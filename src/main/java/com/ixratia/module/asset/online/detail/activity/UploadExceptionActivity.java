/*
 * Lets a user record an exception against a task: a remark plus up to 20 photos, shown next to the
 * vehicle's details. The task id comes in as an intent extra from start and is read once in
 * initData. The initial load, the retry button and submit all reuse it, so initData has to run
 * before any of them. The presenter answers a load with showExceptionForm, which prefills an
 * earlier remark and images, or with onLoadFailed, which shows a retry state. Submitting sends an
 * UploadExceptionRequest, and onSubmitSuccess closes the screen.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.toast.ToastUtils;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.R;
import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.online.detail.mapi.ExceptionFormResponse;
import com.ixratia.module.asset.online.detail.mapi.ExceptionInfo;
import com.ixratia.module.asset.online.detail.mapi.UploadExceptionRequest;
import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import online.beldania.presenter.ExceptionFormPresenter;
import online.beldania.view.ExceptionFormView;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;

public class UploadExceptionActivity extends BaseMvpHeaderFragmentActivity<ExceptionFormPresenter> implements ExceptionFormView {

    /**
     * These view fields are package-visible and are not assigned here;
     * UploadExceptionActivity_ViewBinding fills them from the layout and nulls them again on
     * unbind.
     */
    TextView remarkTitle;

    CounterEditText remark;

    UploadImageView uploadImageView;

    CarDetailInfoView carInfoContent;

    TextView tvSure;

    StateView emptyView;

    ScrollView scrollContent;

    /**
     * Stays null when the intent has no "taskId" extra, and that null is then passed unchanged to
     * the load and to the request.
     */
    private String taskId;

    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, UploadExceptionActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            this.taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadExceptionForm(taskId);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_online_uploadexception_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_online_page_uploadexception_title);
        remarkTitle.setText(R.string.asset_online_detail_exception_title);
        remark.setHint(R.string.asset_online_exception_info_hint);
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        // Up to 20 images; the size limit passed below is 1048576, that is 1024 × 1024.
        uploadImageView.setMaxImageCount(20);
        uploadImageView.setMaxImageSize(1048576);
        tvSure.setOnClickListener(this);
        // Retry reloads with the same taskId, so the result comes back through showExceptionForm
        // or onLoadFailed again.
        emptyView.setOnRetryClickListener(() -> getPresenter().loadExceptionForm(taskId));
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the image widget whatever its requestCode, and only then to the
        // base class.
        this.uploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadFailed() {
        emptyView.showRetry();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            submit();
        }
    }

    private void submit() {
        // TextUtils.isEmpty only rejects null or zero length, so a remark of only spaces passes
        // and is sent as typed.
        if (TextUtils.isEmpty(remark.getText().toString())) {
            ToastUtils.showResource(R.string.asset_online_exception_null_tips);
            return;
        }

        UploadExceptionRequest request = new UploadExceptionRequest(this);
        request.setTaskId(taskId);
        request.setRemark(remark.getText().toString());
        // The list is whatever the widget reports at this moment; it may be empty, since no photo
        // is required.
        request.setImageList(uploadImageView.getUploadImageUrlList());

        getPresenter().uploadException(request);
    }

    @Override
    public ExceptionFormPresenter createPresenter() {
        return new ExceptionFormPresenter(this, this);
    }

    @Override
    public void showExceptionForm(ExceptionFormResponse response) {
        // response itself is dereferenced without a check, so it must not be null; its exception
        // and vehicle parts may each be null.
        scrollContent.setVisibility(View.VISIBLE);
        emptyView.showContent();
        fillExceptionInfo(response.getExceptionInfo());
        showVehicleInfo(response.getVehicleInfo());
    }

    private void fillExceptionInfo(ExceptionInfo info) {
        if (info != null) {
            // An empty saved remark leaves the field as it is; a non-empty one replaces its text.
            if (!TextUtils.isEmpty(info.getRemark())) {
                remark.setText(info.getRemark());
            }

            if (info.getImageList() != null && !info.getImageList().isEmpty()) {
                // Each saved URL becomes one PhotoSelectResult, so a list of two URLs puts two
                // images into the widget; a null or empty list skips this and keeps the current
                // images.
                ArrayList<PhotoSelectResult> results = new ArrayList<>();
                for (String image : info.getImageList()) {
                    results.add(new PhotoSelectResult(image));
                }
                uploadImageView.setImageUrlList(results);
            }
        }
    }

    private void showVehicleInfo(VehicleInfo response) {
        if (response != null) {
            carInfoContent.setCarDetailInfo(response);
        }
    }
}
