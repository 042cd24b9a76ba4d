/*
 * Read-only detail of a gas task, laid out as three collapsible sections: start oil and mileage,
 * the refuel payment, and finish oil and mileage. initData takes the task id from the id extra and
 * gives it to GasInfoPresenter; onPageCreated logs an event and queries the data, and the
 * presenter answers through showGasInfo or showError. initViews shows the loading state, builds
 * the expanders once layout has measured the sections, and sets up the photo views as non-editable
 * displays. showGasInfo then fills each text, photo and remark, hiding the groups whose data is
 * empty.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.monitor.EventReporter;
import app.res.anim.Layout;
import app.resources2.StringResources;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.presenter2.GasInfoPresenter;
import com.ixratia.module.order.entrance.workorder.view.GasInfoView;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.model.GasInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.ExpandAnimUtils;
import com.renbeto.component.base.widget.SelectionGroup;

import java.util.ArrayList;

public class GasHandleDetailActivity extends BaseMvpHeaderFragmentActivity<GasInfoPresenter> implements GasInfoView {
    ScrollView mScrollView;
    ConstraintLayout mClContentOne;
    ImageView mIvArrowOne;
    TextView mGasOneOilTv;
    TextView mGasOneMileageTv;
    UploadImageView mOilMileageOneImageView;

    TextView mGasOneRemarkTv;

    Group mGroupOneCamera;
    Group mGroupOneRemark;

    ConstraintLayout mClContentTwo;
    ImageView mIvArrowTwo;
    TextView mGasPayNum;
    TextView mGasPayMoney;
    TextView mGasPayType;
    UploadImageView mOilMileageTwoImageView;
    Group mGroupTwoCamera;
    ConstraintLayout mClContentThree;
    ImageView mIvArrowThree;
    TextView mGasThreeOilTv;
    TextView mGasThreeMileageTv;
    UploadImageView mOilMileageThreeImageView;

    TextView mGasThreeRemarkTv;

    Group mGroupThreeCamera;
    Group mGroupThreeRemark;


    /**
     * Created only inside the runnable posted in initViews, so they stay null until it has run.
     */
    private ExpandAnimUtils oneExpander, twoExpander, threeExpander;
    private SelectionGroup stepExpander;

    /**
     * Each of the three toggles its own section's expander and needs the posted runnable from
     * initViews to have run first.
     */
    public void expandOne() {
        oneExpander.toggle();
    }

    public void expandThree() {
        threeExpander.toggle();
    }

    public void expandTwo() {
        twoExpander.toggle();
    }

    private String taskId;

    @Override
    public void initData() {
        // This screen reads the id key rather than the taskId key the confirmation screens use,
        // matching launch below.
        taskId = getIntent().getStringExtra("id");
        this.getPresenter().setTaskId(taskId);
    }

    @Override
    public void showError(Throwable e) {
        // The throwable is not shown; the no-argument error state appears, and its retry button
        // re-queries through the listener set in initViews.
        showError();
    }

    @Override
    public void onPageCreated(Context context) {
        // The task id is appended directly after TaskId, with no separator, to form the event
        // value.
        EventReporter.getInstance().reportEventValue(this, "XQ_ORDER_GAS_onTaskHandleDetail", "TaskId" + taskId);
        this.getPresenter().queryGasInfo(this);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_gas_handle_detail;
    }

    @Override
    public void initViews() {
        setTitle(StringResources.wo_work_order_gas_detail);
        // Posting defers expander creation until the views have been laid out, so getHeight
        // returns the measured section heights rather than 0.
        mScrollView.post(() -> {
            oneExpander = ExpandAnimUtils.createWithDefaultAngle(this, mClContentOne, mIvArrowOne, mClContentOne.getHeight());
            twoExpander = ExpandAnimUtils.createWithDefaultAngle(this, mClContentTwo, mIvArrowTwo, mClContentTwo.getHeight());
            threeExpander = ExpandAnimUtils.createWithDefaultAngle(this, mClContentThree, mIvArrowThree, mClContentThree.getHeight());
            stepExpander = new SelectionGroup();
            stepExpander.addItems(oneExpander, twoExpander, threeExpander);
        });

        // Photo limits are one for start, four for the payment receipts and one for finish;
        // showGasInfo later resizes them to the actual counts.
        setupUploadView(mOilMileageOneImageView, 1);
        setupUploadView(mOilMileageTwoImageView, 4);
        setupUploadView(mOilMileageThreeImageView, 1);
        // Distinct preview request codes let onActivityResult route each result back to the view
        // that opened it.
        mOilMileageOneImageView.setPreviewPhotoRequestCode(100);
        mOilMileageTwoImageView.setPreviewPhotoRequestCode(200);
        mOilMileageThreeImageView.setPreviewPhotoRequestCode(300);
        // Retry repeats the same query that onPageCreated made; loading stays visible until
        // showGasInfo calls showContent or an error replaces it.
        getStateView().setOnRetryClickListener(() -> getPresenter().queryGasInfo(this));
        showLoading();
    }

    public static void launch(Context context, @NonNull final String taskId) {
        Intent intent = new Intent(context, GasHandleDetailActivity.class);
        intent.putExtra("id", taskId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UploadImageView uploadImageView;
        switch (requestCode) {
            case 100:
                uploadImageView = mOilMileageOneImageView;
                break;
            case 200:
                uploadImageView = mOilMileageTwoImageView;
                break;
            case 300:
                uploadImageView = mOilMileageThreeImageView;
                break;
            // Any other request code is routed to the finish photo view.
            default:
                uploadImageView = mOilMileageThreeImageView;
                break;
        }
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
    }

    @Override
    public GasInfoPresenter createPresenter() {
        return new GasInfoPresenter(this, this);
    }

    /**
     * With an empty hint and deletion and editing turned off, these views only display photos
     * taken from the response.
     */
    private void setupUploadView(UploadImageView uploadImageView, int count) {
        uploadImageView.setCameraHint("");
        uploadImageView.setMaxImageCount(count);
        uploadImageView.setCanDelete(false);
        uploadImageView.setEnable(false);
        uploadImageView.setLabelVisibility(View.GONE);
        uploadImageView.initWithActivity(this);
    }

    @Override
    public void showGasInfo(GasInfo oilMileageDetailResponse) {
        showContent();
        // Sections are filled from the bottom up, and each expander is opened before its texts are
        // set; the boolean passed to expand is false for all three.
        threeExpander.expand(false);
        mGasThreeOilTv.setText(oilMileageDetailResponse.getFinishOilNum());
        mGasThreeMileageTv.setText(oilMileageDetailResponse.getFinishMileage());
        // For the receipt photos, each URL becomes a PhotoSelectResult and the limit is set to the
        // count, so three URLs give a limit of three; a null or empty list hides the group.
        if (oilMileageDetailResponse.getAddOilPicUrlList() != null && oilMileageDetailResponse.getAddOilPicUrlList().size() > 0) {
            mGroupTwoCamera.setVisibility(View.VISIBLE);
            ArrayList<PhotoSelectResult> list = new ArrayList<>();
            for (String url : oilMileageDetailResponse.getAddOilPicUrlList()) {
                PhotoSelectResult result = new PhotoSelectResult(url);
                list.add(result);
            }
            mOilMileageTwoImageView.setMaxImageCount(list.size());
            mOilMileageTwoImageView.setImageUrlList(list);
        } else {
            mGroupTwoCamera.setVisibility(View.GONE);
        }
        showPhotoGroup(oilMileageDetailResponse.getStartPicUrl(),mGroupOneCamera,mOilMileageOneImageView);
        showPhotoGroup(oilMileageDetailResponse.getFinishPicUrl(),mGroupThreeCamera,mOilMileageThreeImageView);

        twoExpander.expand(false);
        mGasPayNum.setText(oilMileageDetailResponse.getOilLiter());
        mGasPayMoney.setText(oilMileageDetailResponse.getPayOilFee());
        mGasPayType.setText(oilMileageDetailResponse.getPayType());
        oneExpander.expand(false);
        mGasOneOilTv.setText(oilMileageDetailResponse.getStartOilNum());
        mGasOneMileageTv.setText(oilMileageDetailResponse.getStartMileage());

        // Remarks show only when non-empty; otherwise their group is hidden so that no blank label
        // remains.
        if (!TextUtils.isEmpty(oilMileageDetailResponse.getRemarkBegin())) {
            mGroupOneRemark.setVisibility(View.VISIBLE);
            mGasOneRemarkTv.setText(oilMileageDetailResponse.getRemarkBegin());
        } else {
            mGroupOneRemark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(oilMileageDetailResponse.getRemarkEnd())){
            mGroupThreeRemark.setVisibility(View.VISIBLE);
            mGasThreeRemarkTv.setText(oilMileageDetailResponse.getRemarkEnd());
        }else{
            mGroupThreeRemark.setVisibility(View.GONE);
        }
    }

    private void showPhotoGroup(String url,Group group,UploadImageView uploadImageView){
        // One URL gives a one-item list with a limit of 1; a null or empty URL hides the whole
        // group.
        if(!TextUtils.isEmpty(url)){
            group.setVisibility(View.VISIBLE);
            ArrayList<PhotoSelectResult> list = new ArrayList<>();
            PhotoSelectResult result = new PhotoSelectResult(url);
            list.add(result);
            uploadImageView.setMaxImageCount(list.size());
            uploadImageView.setImageUrlList(list);
        }else{
            group.setVisibility(View.GONE);
        }
    }
}
