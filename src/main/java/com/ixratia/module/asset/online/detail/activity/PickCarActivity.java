/*
 * Lets the user fill in the pick-up form for one task and submit it either as a confirmation or as
 * a damage report. start passes the task id in the intent and initData reads it. onPageCreated and
 * the retry action ask PickCarPresenter for the form. showPickCarForm then pre-fills the checks,
 * remark and photos, and shows the read-only tools, documents and vehicle sections. widgetClick
 * sends clicks on tv_sure and tv_damage to submitConfirm or submitDamage, which build a request
 * from the current widget state; only the damage path validates input first.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.online.detail.mapi.CarConditionInfo;
import com.ixratia.module.asset.online.detail.mapi.ConditionCheck;
import com.ixratia.module.asset.online.detail.mapi.Material;
import com.ixratia.module.asset.online.detail.mapi.PickCarConfirmRequest;
import com.ixratia.module.asset.online.detail.mapi.PickCarDamageRequest;
import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;
import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.ixratia.module.asset.online.detail.widget.TitleDetailView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import online.beldania.presenter.PickCarPresenter;
import online.beldania.view.PickCarView;

import java.util.ArrayList;

/**
 * 接车页面
 */
public class PickCarActivity extends BaseMvpHeaderFragmentActivity<PickCarPresenter> implements PickCarView {

    /**
     * 任务的id
     */
    private String taskId;
    /**
     * Five condition items and one certificate item; the normal state of each is read into every
     * request.
     */
    CheckItemView engineCheck;
    CheckItemView appearanceCheck;
    CheckItemView internalCheck;
    CheckItemView brandCheck;
    CheckItemView colorCheck;
    CheckItemView materialCheck;
    /**
     * Free-text remark; submitDamage requires it, and submitConfirm sends it even when empty.
     */
    CounterEditText remark;
    /**
     * Photo picker whose current uploaded URL list goes into every request.
     */
    UploadImageView uploadImageView;
    TitleDetailView carToolsContent;
    TitleDetailView carDocContent;
    CarDetailInfoView carInfoContent;

    /**
     * Submit buttons whose ids are the ones widgetClick compares against.
     */
    TextView tvDamage;
    TextView tvSure;

    StateView emptyView;
    ScrollView scrollContent;

    /**
     * The extra key "taskId" must match the one initData reads.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, PickCarActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // Loads the form with the taskId from initData; the answer comes back through
        // showPickCarForm or onLoadFailed.
        getPresenter().loadPickCarForm(taskId);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_online_receivecar_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_online_page_receivecar_title);
        initCheckItems();
        uploadImageView.initWithActivity(this);
        // Unlike the detail page, gallery picking is on. The list is capped at 20 images, and 1024
        // * 1024 = 1,048,576 is passed as the maximum image size.
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setMaxImageCount(20);
        uploadImageView.setMaxImageSize(1024 * 1024);

        // Both buttons use the activity as their listener; widgetClick tells them apart by view
        // id.
        tvSure.setOnClickListener(this);
        tvDamage.setOnClickListener(this);

        emptyView.setOnRetryClickListener(() -> getPresenter().loadPickCarForm(taskId));
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the page once the presenter reports a successful submit.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo results from picking are handed to uploadImageView first, and then the call
        // continues to the base class.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadFailed() {
        emptyView.showRetry();
    }

    @Override
    public void widgetClick(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == ViewIds.tv_damage) {
            submitDamage();
        } else if (v.getId() == ViewIds.tv_sure) {
            submitConfirm();
        }
    }

    @Override
    public PickCarPresenter createPresenter() {
        return new PickCarPresenter(this, this);
    }

    /**
     * Builds the confirm request with no input checks, so the remark may be empty and the image
     * list may be empty or null. The certificate state is wrapped in a Material object, while the
     * five condition states go directly onto the request.
     */
    private void submitConfirm() {
        Material material = new Material();
        material.setCertificate(materialCheck.getNormalState());
        PickCarConfirmRequest request = new PickCarConfirmRequest(this);
        request.setEngine(engineCheck.getNormalState());
        request.setAppearance(appearanceCheck.getNormalState());
        request.setUpholstery(internalCheck.getNormalState());
        request.setBrandModel(brandCheck.getNormalState());
        request.setCarColor(colorCheck.getNormalState());
        request.setMaterial(material);
        request.setTaskId(taskId);
        request.setRemark(remark.getText().toString());
        request.setImageList(uploadImageView.getUploadImageUrlList());
        getPresenter().submitPickCarConfirm(request);
    }

    /**
     * A damage report needs both a remark and at least one uploaded image. Each missing item shows
     * its own toast and stops the submit; for example, a remark with no photos shows the image tip
     * and sends nothing. A remark of only spaces passes, because TextUtils.isEmpty checks only for
     * null or zero length.
     */
    private void submitDamage() {
        String text = remark.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showResource(StringIds.asset_online_receivecar_null_tips);
            return;
        }
        if (uploadImageView.getUploadImageUrlList() == null || uploadImageView.getUploadImageUrlList().isEmpty()) {
            ToastUtils.showResource(StringIds.asset_online_imageinfo_null_tips);
            return;
        }

        // The request is filled the same way as in submitConfirm; only the request type and the
        // presenter call differ.
        Material material = new Material();
        material.setCertificate(materialCheck.getNormalState());
        PickCarDamageRequest request = new PickCarDamageRequest(this);
        request.setEngine(engineCheck.getNormalState());
        request.setAppearance(appearanceCheck.getNormalState());
        request.setUpholstery(internalCheck.getNormalState());
        request.setBrandModel(brandCheck.getNormalState());
        request.setCarColor(colorCheck.getNormalState());
        request.setMaterial(material);
        request.setTaskId(taskId);
        request.setRemark(remark.getText().toString());
        request.setImageList(uploadImageView.getUploadImageUrlList());
        getPresenter().submitPickCarDamage(request);
    }

    private void initCheckItems() {
        engineCheck.setTitle(StringIds.asset_online_carcondition_engine);
        appearanceCheck.setTitle(StringIds.asset_online_carcondition_appearance);
        internalCheck.setTitle(StringIds.asset_online_carcondition_internal);
        brandCheck.setTitle(StringIds.asset_online_carcondition_brandmodel);
        colorCheck.setTitle(StringIds.asset_online_carcondition_color);
        materialCheck.setTitle(StringIds.asset_online_carmaterial_certification);
        // Only the certificate item gets custom option texts (yes and no); the other five keep the
        // texts CheckItemView already has.
        materialCheck.setOptionTexts(StringIds.asset_online_carmaterial_yes, StringIds.asset_online_carmaterial_no);
    }

    @Override
    public void showPickCarForm(TaskDetailResponse data) {
        // data must not be null. Unlike OnLineDetailActivity, no section is hidden here; missing
        // data just leaves the form as it is.
        scrollContent.setVisibility(View.VISIBLE);
        emptyView.showContent();
        //接车填写
        setCarConditionInfo(data.getCarConditionInfo());
        //随车工具
        setCarTools(data.getToolsDetail());
        //随车证件
        setCarDocument(data.getFilesDetail());
        //车辆信息
        setVehicleInfo(data.getVehicleInfo());
    }

    /**
     * Pre-fills the form from saved data, applying each part only when it is present. A null
     * condition check, null material, empty remark or empty image list leaves those widgets
     * unchanged, and a null info changes nothing at all.
     */
    private void setCarConditionInfo(CarConditionInfo info) {
        if (info != null) {
            if (info.getConditionCheck() != null) {
                ConditionCheck check = info.getConditionCheck();
                engineCheck.setNormalState(check.isEngine());
                appearanceCheck.setNormalState(check.isAppearance());
                internalCheck.setNormalState(check.isUpholstery());
                brandCheck.setNormalState(check.isBrandModel());
                colorCheck.setNormalState(check.isCarColor());
            }
            if (info.getMaterial() != null) {
                materialCheck.setNormalState(info.getMaterial().isCertificate());
            }
            if (!TextUtils.isEmpty(info.getRemark())) {
                remark.setText(info.getRemark());
            }
            if (info.getImageList() != null && !info.getImageList().isEmpty()) {
                ArrayList<PhotoSelectResult> list = new ArrayList<>();
                for (String imagePath : info.getImageList()) {
                    list.add(new PhotoSelectResult(imagePath));
                }
                // The image limit stays at the 20 set in initViews; here it is not set to the
                // number loaded, as it is on the detail page.
                uploadImageView.setImageUrlList(list);
            }
        }
    }

    private void setCarTools(String toolsDetail) {
        carToolsContent.setTitleContent(StringIds.asset_online_detail_cartools_title, toolsDetail);
    }

    private void setCarDocument(String filesDetail) {
        carDocContent.setTitleContent(StringIds.asset_online_detail_cardocument_title, filesDetail);
    }

    /**
     * A null vehicle info leaves the car info view as it was.
     */
    private void setVehicleInfo(VehicleInfo data) {
        if (data != null) {
            carInfoContent.setCarDetailInfo(data);
        }
    }
}
