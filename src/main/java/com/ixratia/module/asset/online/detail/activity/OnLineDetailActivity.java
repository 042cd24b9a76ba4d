/*
 * Shows a read-only view of one online task. start puts the task id in the launching intent, and
 * initData reads it back. onPageCreated and the empty view's retry action both ask
 * TaskDetailPresenter to load that id. The presenter answers through the TaskDetailView callbacks:
 * onLoadFailed shows a retry state, and showTaskDetail fills the page one section at a time. Each
 * section setter either fills its widgets or sets its section to GONE when its data is missing.
 * The view fields are package-private so that OnLineDetailActivity_ViewBinding, in the same
 * package, can assign them.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.SingleCheckItemView;
import com.ixratia.module.asset.online.detail.mapi.CarConditionInfo;
import com.ixratia.module.asset.online.detail.mapi.ExceptionInfo;
import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;
import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.ixratia.module.asset.online.detail.widget.TitleDetailView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import online.beldania.presenter.TaskDetailPresenter;
import online.beldania.view.TaskDetailView;

import java.util.ArrayList;

/**
 * 车辆详情页面
 */
public class OnLineDetailActivity extends BaseMvpHeaderFragmentActivity<TaskDetailPresenter> implements TaskDetailView {

    /**
     * 任务的id
     */
    private String taskId;
    /**
     * Container for the five condition checks below; setCarConditionCheck hides it as a whole when
     * the response has no condition check.
     */
    ConstraintLayout carConditionContent;
    SingleCheckItemView engineCheck;
    SingleCheckItemView appearanceCheck;
    SingleCheckItemView internalCheck;
    SingleCheckItemView brandCheck;
    SingleCheckItemView colorCheck;

    ConstraintLayout carMaterialContent;
    SingleCheckItemView certificationCheck;

    /**
     * Receive-car remark block and its image container and widget, filled or hidden together by
     * setReceiveCarInfo.
     */
    TitleDetailView receiveCarContent;
    ConstraintLayout imageContent;
    UploadImageView uploadImageView;

    /**
     * Exception remark block and its image container and widget, filled or hidden together by
     * setExceptionInfo.
     */
    TitleDetailView exceptionContent;
    ConstraintLayout exceptionImageContent;
    UploadImageView exceptionUploadImageView;

    TitleDetailView carToolsContent;
    TitleDetailView carDocContent;
    CarDetailInfoView carInfoContent;

    /**
     * emptyView switches between retry and content states; scrollView is made visible once data
     * arrives.
     */
    StateView emptyView;
    ScrollView scrollView;


    /**
     * The extra key "taskId" must match the one initData reads.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, OnLineDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // taskId stays null when there is no intent or no such extra, and that null is passed to
        // the presenter unchanged.
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // Loads with the taskId stored by initData; the result comes back later through
        // showTaskDetail or onLoadFailed.
        getPresenter().loadTaskDetail(taskId);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_online_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_online_page_cardetail_title);

        // Both image widgets are set up for viewing only: gallery picking and deleting are off,
        // and preview is on.
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(false);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setCanDelete(false);

        exceptionUploadImageView.initWithActivity(this);
        exceptionUploadImageView.setSupportGallery(false);
        exceptionUploadImageView.setSupportPreview(true);
        exceptionUploadImageView.setCanDelete(false);

        // Retry repeats the same load as onPageCreated, with the same taskId.
        emptyView.setOnRetryClickListener(() -> getPresenter().loadTaskDetail(taskId));
    }

    @Override
    public void onLoadFailed() {
        emptyView.showRetry();
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this, this);
    }

    @Override
    public void showTaskDetail(TaskDetailResponse data) {
        // data must not be null, since its getters are called directly. The scroll view and the
        // content state are shown before any section is filled.
        scrollView.setVisibility(View.VISIBLE);
        emptyView.showContent();
        //车况检查状况
        setCarConditionCheck(data.getCarConditionInfo());
        //合格证情况
        setCertificationCheck(data.getCarConditionInfo());
        //接车信息
        setReceiveCarInfo(data.getCarConditionInfo());
        //异常信息
        setExceptionInfo(data.getExceptionInfo());
        //随车工具
        setCarTools(data.getToolsDetail());
        //随车证件
        setCarDocument(data.getFilesDetail());
        //车辆信息
        setVehicleInfo(data.getVehicleInfo());
    }

    /**
     * Fills the five checks from info.getConditionCheck() and hides the whole block if info or
     * that check is null. For example, an info with a material but no condition check hides this
     * block, while setCertificationCheck still shows the certificate.
     */
    private void setCarConditionCheck(CarConditionInfo info) {
        if (info != null && info.getConditionCheck() != null) {
            engineCheck.setCheckItem(info.getConditionCheck().isEngine());
            appearanceCheck.setCheckItem(info.getConditionCheck().isAppearance());
            internalCheck.setCheckItem(info.getConditionCheck().isUpholstery());
            brandCheck.setCheckItem(info.getConditionCheck().isBrandModel());
            colorCheck.setCheckItem(info.getConditionCheck().isCarColor());
        } else {
            // Nothing in this class sets these sections back to VISIBLE, so a hidden section stays
            // hidden if showTaskDetail runs again.
            carConditionContent.setVisibility(View.GONE);
        }
    }

    private void setCertificationCheck(CarConditionInfo info) {
        if (info != null && info.getMaterial() != null) {
            certificationCheck.setCheckItem(info.getMaterial().isCertificate());
        } else {
            carMaterialContent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the remark under the receive-car title and turns each image URL into a
     * PhotoSelectResult. A null info hides both the text block and the image container.
     */
    private void setReceiveCarInfo(CarConditionInfo info) {
        if (info != null) {
            receiveCarContent.setTitleContent(StringIds.asset_online_detail_receive_carinfo_title, info.getRemark());
            if (info.getImageList() != null && !info.getImageList().isEmpty()) {
                ArrayList<PhotoSelectResult> list = new ArrayList<>();
                for (String imagePath : info.getImageList()) {
                    list.add(new PhotoSelectResult(imagePath));
                }
                uploadImageView.setImageUrlList(list);
                // The maximum count equals the number of images loaded; for example, 3 URLs give a
                // limit of 3.
                uploadImageView.setMaxImageCount(list.size());
            } else {
                // Only the image widget is hidden here; imageContent keeps its current visibility.
                uploadImageView.setVisibility(View.GONE);
            }
        } else {
            receiveCarContent.setVisibility(View.GONE);
            imageContent.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setReceiveCarInfo, using the exception title, remark and exception image
     * widgets.
     */
    private void setExceptionInfo(ExceptionInfo info) {
        if (info != null) {
            exceptionContent.setTitleContent(StringIds.asset_online_detail_exception_title, info.getRemark());
            if (info.getImageList() != null && !info.getImageList().isEmpty()) {
                ArrayList<PhotoSelectResult> list = new ArrayList<>();
                for (String imagePath : info.getImageList()) {
                    list.add(new PhotoSelectResult(imagePath));
                }
                exceptionUploadImageView.setImageUrlList(list);
                exceptionUploadImageView.setMaxImageCount(list.size());
            } else {
                exceptionUploadImageView.setVisibility(View.GONE);
            }
        } else {
            exceptionContent.setVisibility(View.GONE);
            exceptionImageContent.setVisibility(View.GONE);
        }
    }

    /**
     * Passes toolsDetail as given, null included, and never hides the tools section.
     */
    private void setCarTools(String toolsDetail) {
        carToolsContent.setTitleContent(StringIds.asset_online_detail_cartools_title, toolsDetail);
    }

    private void setCarDocument(String filesDetail) {
        carDocContent.setTitleContent(StringIds.asset_online_detail_cardocument_title, filesDetail);
    }

    /**
     * A null vehicle info leaves the car info view untouched rather than hiding it.
     */
    private void setVehicleInfo(VehicleInfo data) {
        if (data != null) {
            carInfoContent.setCarDetailInfo(data);
        }
    }
}
