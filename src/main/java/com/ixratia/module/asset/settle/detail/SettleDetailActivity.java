/*
 * Renders the detail screen of one settlement task from a SettleTaskDetailInfo and forwards user
 * actions to a SettleTaskDetailPresenter. Reloads are requested from the presenter in onResume, in
 * onDataChanged and from the empty view's retry button. The outcome arrives through the view
 * callbacks showTaskDetail and showLoadError. showTaskDetail hands each part of the detail to a
 * helper that fills its section or hides it when that part is null. The view fields are assigned
 * by SettleDetailActivity_ViewBinding, and initViews dereferences them, so binding has to happen
 * before it.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.framework.image.ImageRequest;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.ActivityBottomButton;
import com.ixratia.module.asset.common.widget.TaskHandlerView;
import com.ixratia.module.asset.common.widget.TaskStatusView;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;
import com.ixratia.module.asset.commonbusiness.model.TaskStateInfo;
import com.ixratia.module.asset.settle.detail.model.SettleInfo;
import com.ixratia.module.asset.settle.detail.model.SettleMaterialInfo;
import com.ixratia.module.asset.settle.detail.model.SettleTaskDetailInfo;
import com.ixratia.module.asset.settle.detail.model.SettleTaskInfo;
import com.ixratia.module.asset.settle.detail.model.SettleTaskStatus;
import com.ixratia.module.asset.settle.model.vo.SettleTaskListItemVo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Passes itself as both arguments to the presenter in createPresenter, and serves as the
 * presenter's view through SettleTaskDetailView.
 */
public class SettleDetailActivity extends BaseMvpHeaderFragmentActivity<SettleTaskDetailPresenter> implements SettleTaskDetailView {

    /**
     * These fields are package-private so SettleDetailActivity_ViewBinding can assign them, and
     * its unbind sets them back to null, so they are only usable between binding and unbinding.
     */
    ScrollView scrollView;
    LinearLayout contentLayout;
    LinearLayout taskStatusLayout;
    TaskStatusView statusView;
    LinearLayout carInfoLayout;
    ImageView carImage;
    TextView vinText;
    TextView carModelText;
    View cutoffLine;
    RelativeLayout carstationLayout;
    View carInfoRightArrow;
    TaskHandlerView taskHandlerView;
    LinearLayout taskInfoLayout;
    KeyValuePairView taskInfoKeyValueView;
    LinearLayout processLayout;
    KeyValuePairView processInfoKeyValueView;
    LinearLayout picLayout;
    UploadImageView drivingLicenseImage;
    UploadImageView registrationImage;
    LinearLayout settleInfoLayout;
    KeyValuePairView settleInfoKeyValueView;
    LinearLayout costLayout;
    KeyValuePairView costInfoKeyValueView;
    LinearLayout cancelLayout;
    KeyValuePairView cancelKeyValueView;

    ActivityBottomButton bottomButtonView;
    StateView emptyView;

    /**
     * Cleared after the first non-null showTaskDetail, so later refreshes from onResume,
     * onDataChanged or retry keep the user's scroll position.
     */
    boolean firstLoad = true;

    @Override
    public int getContentLayoutId() {
        return Layout.asset_settle_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(getString(StringIds.asset_settle_task_detail_title));
        // INVISIBLE rather than GONE keeps the content's space in the layout; the first non-null
        // showTaskDetail makes it VISIBLE, and nothing in this class hides it again.
        contentLayout.setVisibility(View.INVISIBLE);
        statusView.setStatusCodes(1, 2, 3, 4, 5);
        // The separator and the car station row are hidden here, and no other method in this class
        // shows them again.
        cutoffLine.setVisibility(View.GONE);
        carstationLayout.setVisibility(View.GONE);
        // Both image views are display-only: picking from the gallery and deleting are turned off,
        // and only previewing stays on.
        drivingLicenseImage.initWithActivity(SettleDetailActivity.this);
        drivingLicenseImage.setSupportGallery(false);
        drivingLicenseImage.setSupportPreview(true);
        drivingLicenseImage.setCanDelete(false);
        registrationImage.initWithActivity(SettleDetailActivity.this);
        registrationImage.setSupportGallery(false);
        registrationImage.setSupportPreview(true);
        registrationImage.setCanDelete(false);
        // Retry issues the same request as onResume and onDataChanged.
        emptyView.setOnRetryClickListener(()->{
            getPresenter().loadTaskDetail();
        });
    }

    @Override
    public void showTaskDetail(SettleTaskDetailInfo detailInfo) {
        // A null detail goes to the error state and leaves the sections from any earlier load
        // untouched.
        if (detailInfo == null) {
            showLoadError();
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        updateTaskStatus(detailInfo);
        updateCarInfo(detailInfo);
        if (detailInfo.getHandlerInfo() != null) {
            taskHandlerView.setVisibility(View.VISIBLE);
            taskHandlerView.setHandlerInfo(detailInfo.getHandlerInfo());
        } else {
            taskHandlerView.setVisibility(View.GONE);
        }
        updateTaskInfo(detailInfo.getTaskInfo());
        updateProcessInfo(detailInfo.getProcessInfo());
        if (!TextUtils.isEmpty(detailInfo.getCancelRemark())) {
            cancelLayout.setVisibility(View.VISIBLE);
            // Old rows are removed first so that repeated loads replace the cancel reason instead
            // of stacking copies of it.
            cancelKeyValueView.removeAllViews();
            cancelKeyValueView.addRowFromResource(StringIds.asset_settle_cancel_reason, detailInfo.getCancelRemark());
        } else {
            cancelLayout.setVisibility(View.GONE);
        }

        updateMaterialInfo(detailInfo.getMaterial());
        updateSettleInfo(detailInfo.getSettleInfo());
        showButtons(detailInfo.getButtonRoles());
        // Only on the first load, scroll back to the top once the content is laid out
        if (firstLoad) {
            // Posting the scroll lets it run after the views that were just made visible have been
            // laid out; scrolling right away could be undone by that layout.
            scrollView.postDelayed(() -> {
                scrollView.scrollTo(0, 0);
            }, 10);
            firstLoad = false;
        }
    }

    private void updateTaskStatus(SettleTaskDetailInfo detailInfo) {
        // The status strip needs both a non-empty status list and task info, because the current
        // status is read from getTaskInfo().getStatus().
        if (detailInfo.getStatusList() != null && !detailInfo.getStatusList().isEmpty() &&
                detailInfo.getTaskInfo() != null) {
            taskStatusLayout.setVisibility(View.VISIBLE);
            ArrayList<TaskStateInfo> taskStateInfos = new ArrayList<>();
            for (SettleTaskStatus status : detailInfo.getStatusList()) {
                taskStateInfos.add(status.toTaskStateInfo());
            }
            // Converts each SettleTaskStatus in list order and passes the list, the current status
            // and the constant 3 to the status view.
            statusView.updateStatus(taskStateInfos, detailInfo.getTaskInfo().getStatus(), 3);
        } else {
            taskStatusLayout.setVisibility(View.GONE);
        }
    }

    private void updateCarInfo(SettleTaskDetailInfo detailInfo) {
        if (detailInfo.getVehicleInfo() != null) {
            carInfoLayout.setVisibility(View.VISIBLE);
            // The image is loaded only for a non-empty URL, so an empty one leaves whatever
            // carImage already showed. The load uses the application instance as its context.
            if (!TextUtils.isEmpty(detailInfo.getVehicleInfo().getVehicleModelPic())) {
                ImageRequest request = ImageLoader.load(detailInfo.getVehicleInfo().getVehicleModelPic());
                request.placeholder(DrawableIds.unify_rcar_default_placeholder);
                request.into(BizBaseApplication.getInstance(), carImage);
            }
            vinText.setText(detailInfo.getVehicleInfo().getVin());
            carModelText.setText(detailInfo.getVehicleInfo().getVehicleModel());
            // This branch reads the task status when task info is present; without it the arrow
            // is shown. INVISIBLE keeps the row width the same in both states.
            if (detailInfo.getTaskInfo() != null && detailInfo.getTaskInfo().getStatus() == 5) {
                carInfoRightArrow.setVisibility(View.INVISIBLE);
            } else {
                carInfoRightArrow.setVisibility(View.VISIBLE);
            }
        } else {
            carInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so the rows appear as task number, source, city and
     * then department, with empty values left out; if only the source is empty, three rows are
     * shown. Task info whose fields are all empty still shows the container, with no rows.
     */
    private void updateTaskInfo(SettleTaskInfo taskInfo) {
        if (taskInfo != null) {
            taskInfoLayout.setVisibility(View.VISIBLE);
            LinkedHashMap<Integer, String> infoHashMap = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(taskInfo.getTaskNo())) {
                infoHashMap.put(StringIds.asset_settle_task_no, taskInfo.getTaskNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getTaskSource())) {
                infoHashMap.put(StringIds.asset_settle_task_source, taskInfo.getTaskSource());
            }
            if (!TextUtils.isEmpty(taskInfo.getCity())) {
                infoHashMap.put(StringIds.asset_settle_task_settle_city, taskInfo.getCity());
            }
            if (!TextUtils.isEmpty(taskInfo.getApplyDept())) {
                infoHashMap.put(StringIds.asset_settle_task_apply_dep, taskInfo.getApplyDept());
            }
            taskInfoKeyValueView.setData(infoHashMap);
        } else {
            taskInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern as updateTaskInfo: the rows are the create, dispatch, complete and
     * cancel times in that order, and only non-empty ones are added.
     */
    private void updateProcessInfo(TaskProcessLineInfo processInfo) {
        if (processInfo != null) {
            processLayout.setVisibility(View.VISIBLE);
            LinkedHashMap<Integer, String> infoHashMap = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(processInfo.getCreateTime())) {
                infoHashMap.put(StringIds.asset_create_time, processInfo.getCreateTime());
            }
            if (!TextUtils.isEmpty(processInfo.getDispatchTime())) {
                infoHashMap.put(StringIds.asset_dispatch_time, processInfo.getDispatchTime());
            }
            if (!TextUtils.isEmpty(processInfo.getCompleteTime())) {
                infoHashMap.put(StringIds.asset_finish_time, processInfo.getCompleteTime());
            }
            if (!TextUtils.isEmpty(processInfo.getCancelTime())) {
                infoHashMap.put(StringIds.asset_cancel_time, processInfo.getCancelTime());
            }
            processInfoKeyValueView.setData(infoHashMap);
        } else {
            processLayout.setVisibility(View.GONE);
        }
    }

    private void updateMaterialInfo(SettleMaterialInfo materialInfo) {
        if (materialInfo != null) {
            picLayout.setVisibility(View.VISIBLE);
            // getDrivingLicenseImages and getRegistrationImages are dereferenced without a null
            // check, so a non-null material info must carry non-null lists. An empty list leaves
            // its view as it was.
            if (!materialInfo.getDrivingLicenseImages().isEmpty()) {
                ArrayList<PhotoSelectResult> photoList = new ArrayList<>();
                for (String url : materialInfo.getDrivingLicenseImages()) {
                    PhotoSelectResult result = new PhotoSelectResult(url);
                    photoList.add(result);
                }
                drivingLicenseImage.setImageUrlList(photoList);
                // The maximum is set to the number of URLs, for example 2 for two URLs, so the
                // view holds exactly the images it was given.
                drivingLicenseImage.setMaxImageCount(photoList.size());
            }
            if (!materialInfo.getRegistrationImages().isEmpty()) {
                ArrayList<PhotoSelectResult> photoList = new ArrayList<>();
                for (String url : materialInfo.getRegistrationImages()) {
                    PhotoSelectResult result = new PhotoSelectResult(url);
                    photoList.add(result);
                }
                registrationImage.setImageUrlList(photoList);
                registrationImage.setMaxImageCount(photoList.size());
            }
        } else {
            picLayout.setVisibility(View.GONE);
        }
    }

    private void updateSettleInfo(SettleInfo settleInfoInfo) {
        // The settle and cost sections share one null check, so they are shown or hidden together.
        if (settleInfoInfo != null) {
            settleInfoLayout.setVisibility(View.VISIBLE);
            costLayout.setVisibility(View.VISIBLE);
            LinkedHashMap<Integer, String> settleInfoHashMap = new LinkedHashMap<>();
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_plate_number, settleInfoInfo.getVehicleNo());
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_annual_expire_date, settleInfoInfo.getDueTimeStr());
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_settle_registration_date, settleInfoInfo.getRegistrationDate());
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_settle_registration_no, settleInfoInfo.getRegistrationNo());
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_settle_purchase_tax_date, settleInfoInfo.getPurchaseTaxDate());
            putIfNotEmpty(settleInfoHashMap, StringIds.asset_settle_need_iron, settleInfoInfo.getNeedIron());
            settleInfoKeyValueView.setData(settleInfoHashMap);

            LinkedHashMap<Integer, String> costHashMap = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(settleInfoInfo.getPurchaseTaxFees())) {
                // Each fee is shown as the asset_rmb string followed by the raw fee text, for
                // example that prefix followed by "1200".
                costHashMap.put(StringIds.asset_settle_purchase_tax_fees, getString(StringIds.asset_rmb) + settleInfoInfo.getPurchaseTaxFees());
            }
            if (!TextUtils.isEmpty(settleInfoInfo.getVehicleNoFees())) {
                costHashMap.put(StringIds.asset_settle_vehicle_no_fees, getString(StringIds.asset_rmb) + settleInfoInfo.getVehicleNoFees());
            }
            costInfoKeyValueView.setData(costHashMap);
        } else {
            settleInfoLayout.setVisibility(View.GONE);
            costLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the row only for a non-empty value; for null or empty values the map is left unchanged.
     */
    private void putIfNotEmpty(LinkedHashMap<Integer, String> settleInfoHashMap, int resId, String value) {
        if (!TextUtils.isEmpty(value)) {
            settleInfoHashMap.put(resId, value);
        }
    }

    private void showButtons(List<ButtonRoles> buttonRoles) {
        // A null or empty role list hides the whole bottom bar.
        if (buttonRoles == null || buttonRoles.isEmpty()) {
            bottomButtonView.setVisibility(View.GONE);
            return;
        }
        bottomButtonView.setVisibility(View.VISIBLE);
        // The item passed to every click carries only the task ID, which is taken from the
        // presenter.
        SettleTaskListItemVo vo = new SettleTaskListItemVo();
        vo.setTaskId(getPresenter().getTaskId());
        bottomButtonView.setButton(buttonRoles);
        for (int i = 0; i < buttonRoles.size(); i++) {
            // Each button index gets a listener, which passes the clicked view's tag to the
            // presenter. The tag is cast to String, so a button whose tag is some other type
            // throws ClassCastException on click.
            bottomButtonView.setButtonClickListenerAt(i, view -> {
                getPresenter().onButtonClick(SettleDetailActivity.this, (String) view.getTag(), vo);
            });
        }
    }

    /**
     * Called by the click listener that SettleDetailActivity_ViewBinding attaches to the car info
     * container.
     */
    public void showCarInfo() {
        getPresenter().openVehicleDetail();
    }

    /**
     * Called by the click listener that SettleDetailActivity_ViewBinding attaches to the operation
     * record entrance.
     */
    public void showOperationRecord() {
        getPresenter().openOperateRecord();
    }

    @Override
    public void onDataChanged() {
        getPresenter().loadTaskDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on every return to the screen, so the detail is
        // refreshed each time the activity resumes.
        getPresenter().loadTaskDetail();
    }

    @Override
    public void showLoadError() {
        // Leaves contentLayout as it is, so content from an earlier successful load keeps its
        // visibility.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showError();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes; the data Intent is not passed to the
        // presenter.
        getPresenter().onActivityResult(this, requestCode, resultCode);
    }

    @Override
    public SettleTaskDetailPresenter createPresenter() {
        return new SettleTaskDetailPresenter(this, this);
    }

    /**
     * Callers open the screen through this method, which stores the task ID under the extra key
     * "taskId".
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, SettleDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }
}
