/*
 * Shows one handover task's detail screen and lets the user act on it through buttons that come
 * with the detail. The task id arrives in the launch intent. Every onResume and each retry ask the
 * presenter to load the detail, and the presenter answers through showHandoverDetail and the other
 * view callbacks. A full render fills each card from its section of the detail, hides cards whose
 * section is null, and hands the shared requestData to the editable cards. After each full render
 * or successful draft save a deep clone of requestData is kept, and leaving the page compares
 * against it to decide whether to ask first.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.toast.ToastUtils;
import asset.handover.presenter.HandoverDetailPresenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.allocate.detail.activity.AllocateDetailActivity;
import com.ixratia.module.asset.allocate.detail.activity.AllocateVehicleDetailActivity;
import com.ixratia.module.asset.allocate.model.vo.VehicleInfo;
import com.ixratia.module.asset.common.widget.BottomButtonView;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.TaskStateInfo;
import com.ixratia.module.asset.commonbusiness.record.CommonOperateRecordActivity;
import com.ixratia.module.asset.handover.detail.view.HandoverCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverCardView.Item;
import com.ixratia.module.asset.handover.detail.view.HandoverDetailView;
import com.ixratia.module.asset.handover.detail.view.HandoverHandResultCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverHandlerView;
import com.ixratia.module.asset.handover.detail.view.HandoverPicCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverRemarkCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverSignCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverSpecialCardView;
import com.ixratia.module.asset.handover.detail.widget.StatusView;
import com.ixratia.module.asset.handover.model.BasicInfo;
import com.ixratia.module.asset.handover.model.ElecCarBillData;
import com.ixratia.module.asset.handover.model.HandOverInfo;
import com.ixratia.module.asset.handover.model.HandoverDetail;
import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.ixratia.module.asset.handover.model.OtherInfo;
import com.ixratia.module.asset.handover.model.SourceOrderInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.utils.DialogUtils;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class HandoverDetailActivity extends BaseMvpHeaderFragmentActivity<HandoverDetailPresenter> implements HandoverDetailView {

    LinearLayout bottomView;
    FrameLayout bottomBtnView;
    StateView stateView;
    LinearLayout statusLayout;
    ImageView carUrl;
    TextView carPlateText;
    TextView carModelText;
    HandoverCardView validateCardView;
    HandoverCardView basicInfoCardView;
    HandoverCardView otherInfoCardView;
    HandoverCardView sourceOrderCardView;
    HandoverCardView handoverCardView;
    RelativeLayout carStationLayout;
    HandoverSpecialCardView handoverSpecialCardView;
    HandoverSignCardView handoverSignCardView;
    HandoverHandlerView handlerCardView;
    HandoverPicCardView handoverPicCardView;
    HandoverRemarkCardView handoverRemarkCardView;
    HandoverHandResultCardView handoverHandResultCardView;

    private String taskId;
    private String vehicleId;

    /**
     * Holds the user's input for this task. The same instance is given to the pic, remark, special
     * mark and handle result cards and to every presenter call the buttons make.
     */
    private HandoverRequestData requestData = new HandoverRequestData();
    /**
     * Deep copy of requestData taken at the last full render or successful draft save. While it is
     * still null, back leaves without asking.
     */
    private HandoverRequestData savedRequestData;
    /**
     * Status and check status of the last full render. Both start at -1, and checkStatus changes
     * only when a detail carries vehicle check data.
     */
    private int lastStatus = -1;
    private int checkStatus = -1;//验车状态
    /**
     * Forces the next showHandoverDetail to redraw every card even when no status changed. It
     * starts true, is set again after a signature draft save, and is cleared after each full
     * render.
     */
    private boolean needFullRender = true;

    /**
     * 为true时，交接成功后直接关闭页面
     */
    private boolean closeOnSuccess = false;

    @Override
    public int getLayoutId() {
        return Layout.asset_activity_handover_detail_layout;
    }

    @Override
    public HandoverDetailPresenter createPresenter() {
        return new HandoverDetailPresenter(this, this);
    }

    /**
     * Reads the task id and close flag that start() puts in the intent. An empty task id finishes
     * the activity.
     */
    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            taskId = (String) getIntent().getExtras().get("taskId");
            if (TextUtils.isEmpty(taskId)) {
                finish();
            }
            closeOnSuccess = getIntent().getBooleanExtra("close", false);
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Retry reloads the same task through the presenter, and the result again arrives in
        // showHandoverDetail.
        stateView.setOnRetryClickListener(() -> getPresenter().loadDetail(this, taskId));
    }

    @Override
    public void initViews() {
        setTitle(getString(StringIds.asset_handover_detail_title));
        carStationLayout.setVisibility(View.GONE);
        // The header back arrow goes through the same unsaved-change check as system back.
        header.setBackListener(v -> showBackTips());
    }

    /**
     * Builds the card as label/value rows. A null section hides the card and returns before
     * setData, so rows from any earlier render stay in place.
     */
    public void updateBasicInfo(HandoverDetail detail) {
        BasicInfo basicInfo = detail.getBaseInfo();
        if (basicInfo == null) {
            basicInfoCardView.setVisibility(View.GONE);
            return;
        }
        List<Item> items = new ArrayList<>();
        items.add(new Item("交接单号", basicInfo.getHandOverNo()));
        items.add(new Item("交接类型", basicInfo.getHandOverTypeName()));
        items.add(new Item("生成方式", basicInfo.getGenerateTypeName()));
        items.add(new Item("申请部门", basicInfo.getApplyDeptName()));
        items.add(new Item("申请原因", basicInfo.getApplyReason()));
        basicInfoCardView.setData("基本信息", items, null);
    }

    public void updateOtherInfo(HandoverDetail detail) {
        OtherInfo otherInfo = detail.getOtherInfo();
        if (otherInfo == null) {
            otherInfoCardView.setVisibility(View.GONE);
            return;
        }
        List<Item> items = new ArrayList<>();
        items.add(new Item("新建人", otherInfo.getCreateEmpName()));
        items.add(new Item("新建时间", otherInfo.getCreateTime()));
        items.add(new Item("完成人", otherInfo.getFinishEmpName()));
        items.add(new Item("完成时间", otherInfo.getFinishTime()));
        items.add(new Item("完成天数", otherInfo.getFinishDay()));
        items.add(new Item("取消人", otherInfo.getCancelEmpName()));
        items.add(new Item("取消时间", otherInfo.getCancelTime()));
        items.add(new Item("取消原因", otherInfo.getCancelReason()));
        otherInfoCardView.setData("其他信息", items, null);
    }

    /**
     * The card is clickable only when the section's click flag is 1. The listener opens the
     * allocate detail for the source order id and passes this task id along. Any other flag value
     * gets a null listener.
     */
    public void updateSourceOrderInfo(HandoverDetail detail) {
        final SourceOrderInfo sourceOrderInfo = detail.getSourceOrderInfo();
        if (sourceOrderInfo == null) {
            sourceOrderCardView.setVisibility(View.GONE);
            return;
        }
        List<Item> items = new ArrayList<>();
        items.add(new Item("来源单号", sourceOrderInfo.getSourceOrderNo()));
        items.add(new Item("来源单类型", sourceOrderInfo.getSourceTypeStr()));
        items.add(new Item("来源操作", sourceOrderInfo.getSourceOperName()));
        View.OnClickListener clickListener = null;
        if (sourceOrderInfo.getClick() == 1) {
            clickListener = v -> AllocateDetailActivity.start(HandoverDetailActivity.this,
                    sourceOrderInfo.getSourceOrderId(),
                    taskId);
        }
        sourceOrderCardView.setData("来源单信息", items, clickListener);
    }

    /**
     * Stores checkStatus before branching so showHandoverDetail can tell on a later load whether
     * the vehicle check state changed. Check status 1 shows the check bill rows with a click to
     * the validated-detail route. Any other value shows one placeholder row and no click.
     */
    public void updateValidateInfo(HandoverDetail detail) {
        ElecCarBillData carBillData = detail.getElecCarBillData();
        if (carBillData == null) {
            validateCardView.setVisibility(View.GONE);
            return;
        }
        checkStatus = carBillData.getCheckStatus();
        List<Item> items = new ArrayList<>();
        if (carBillData.getCheckStatus() == 1) { //已经验车
            items.add(new Item("是否需要验车", carBillData.getNeedCheck()));
            items.add(new Item("验车单号", carBillData.getCheckCarNo()));
            items.add(new Item("验车状态", "已完成"));
            validateCardView.setData("验车信息", items, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This local taskId shadows the field and holds the check car id, read at
                    // click time. It stays empty if the detail no longer has bill data.
                    String taskId = "";
                    if (detail.getElecCarBillData() != null) {
                        taskId = detail.getElecCarBillData().getCheckCarId();
                    }
                    Postcard postcard = ARouter.getInstance().build("/order/viewvalidateddetail");
                    postcard.withString("taskId", taskId);
                    postcard.navigation(HandoverDetailActivity.this);
                }
            });
        } else {
            items.add(new Item("需验车，尚未验车", " "));
            validateCardView.setData("验车信息", items, null);
        }
    }

    public void updateHandOverInfo(HandoverDetail detail) {
        HandOverInfo handOverInfo = detail.getHandOverInfo();
        if (handOverInfo == null) {
            handoverCardView.setVisibility(View.GONE);
            return;
        }
        List<Item> items = new ArrayList<>();
        items.add(new Item("交接部门", handOverInfo.getHandOverCityName() + " - " + handOverInfo.getHandOverDeptName()));
        items.add(new Item("交接地址", handOverInfo.getHandOverAddress()));
        items.add(new Item("计划交接时间", handOverInfo.getPlanHandOverTime()));
        items.add(new Item("实际交接时间", handOverInfo.getFactHandOverTime()));
        handoverCardView.setData("交接信息", items, null);
    }

    /**
     * Turns the status list into one StatusView per entry. An entry is highlighted if its status
     * equals the task's current status or its state is DONE. Its type is its 1-based position,
     * replaced by R when DONE and then by E when the status is 3. Example: three entries, the
     * first DONE and the second current, give types R, 2, 3 with the first two highlighted. A null
     * or empty list returns early and keeps the old views.
     */
    private void updateStatusView(HandoverDetail detail) {
        if (detail.getStatusList() == null || detail.getStatusList().size() == 0) {
            return;
        }
        //设置状态view
        List<StatusView.StatusInfo> statusInfos = new ArrayList<>();
        boolean isStatusError = false;
        for (int i = 0; i < detail.getStatusList().size(); i++) {
            StatusView.StatusInfo info = new StatusView.StatusInfo();
            TaskStateInfo statusInfo = detail.getStatusList().get(i);
            info.setName(statusInfo.getStatusStr());
            info.setType(String.valueOf(i + 1));
            if (statusInfo.getStatus() == detail.getStatus()) {
                info.setIsHighlight(true);
            }
            if (statusInfo.getState() == TaskStateInfo.DONE) {
                info.setIsHighlight(true);
                info.setType("R");
            }

            if (statusInfo.getStatus() == 3) {  //异常状态
                info.setType("E");
                isStatusError = true;
            }
            statusInfos.add(info);
        }

        // The error flag is only known after the whole first loop, so the views are built in a
        // second pass and each one receives the same flag. Old views are removed first so repeat
        // renders do not stack.
        statusLayout.removeAllViews();
        for (int i = 0; i < statusInfos.size(); i++) {
            StatusView statusView = new StatusView(statusLayout.getContext());
            statusView.setStatus(statusInfos.get(i), i, statusInfos.size(), isStatusError);
            statusLayout.addView(statusView);
        }
    }

    /**
     * No null check here; the only caller has already returned when the roles are null or empty.
     */
    private int getButtonRoleCount(HandoverDetail detail) {
        return detail.getButtonRoles().size();
    }

    /**
     * Maps a button count to layout weights: 2 gives 39:61, 3 gives 1:1:2 and 4 gives 22:26:26:26.
     * Any other count gets the single weight {1}.
     */
    private float[] getCardWeights(int count) {
        if (count == 2) {
            return new float[]{39f, 61f};
        } else if (count == 3) {
            return new float[]{1f, 1f, 2f};
        } else if (count == 4) {
            return new float[]{22f, 26f, 26f, 26f};
        }

        return new float[]{1f};
    }

    /**
     * Rebuilds the bottom bar from the detail's button roles, or hides it when there are none.
     * Buttons are indexed in role order, so button i shows the name of role i and acts for it.
     */
    private void updateBottomView(HandoverDetail detail) {
        if (detail.getButtonRoles() == null || detail.getButtonRoles().isEmpty()) {
            bottomView.setVisibility(View.GONE);
            return;
        }

        bottomView.setVisibility(View.VISIBLE);
        // Clearing the container before adding keeps repeat renders from stacking several button
        // bars.
        bottomBtnView.removeAllViews();

        BottomButtonView bottomButtonView = new BottomButtonView(this);
        int count = getButtonRoleCount(detail);
        float[] weights = getCardWeights(count);
        bottomButtonView.addButtonsHighlightLast(count, weights, 0, 2);
        int index = 0;
        for (ButtonRoles role : detail.getButtonRoles()) {
            bottomButtonView.setButtonText(index, role.getName());
            // A click is dropped if it comes too soon after the last one. It is then blocked with
            // a toast while the special mark card has an empty mark, whichever button was pressed.
            // Otherwise the role's code picks one of four presenter calls, all of which receive
            // requestData, and a code matching none of them does nothing. The lambda keeps the
            // detail object from this render.
            bottomButtonView.setButtonClickListenerAt(index, v -> {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (detail.getSpecialMarkInfo() != null && handoverSpecialCardView.hasEmptyMark()) {
                    ToastUtils.showMessage(getString(StringIds.asset_handover_detail_special_nulltips));
                    return;
                }
                if ("070001003006001005".equals(role.getCode())) {
                    getPresenter().saveTempDraft(requestData);
                } else if ("070001003006001006".equals(role.getCode())) {
                    getPresenter().submitHandover(detail, taskId, requestData);
                } else if ("070001003006001007".equals(role.getCode())) {
                    getPresenter().toPatchConfirm(requestData, taskId);
                } else if ("070001003006001004".equals(role.getCode())) {
                    getPresenter().openValidatedDetail(requestData, detail, taskId);
                }
            });
            index++;
        }

        bottomBtnView.addView(bottomButtonView);
    }

    private void updateHandler(HandoverDetail detail) {
        if (detail.getHandlerInfo() == null) {
            handlerCardView.setVisibility(View.GONE);
        } else {
            handlerCardView.setData(detail.getHandlerInfo());
        }
    }

    /**
     * Keeps vehicleId for showCarInfo. A null vehicle section returns early and leaves the id and
     * the header views from any earlier render. The model picture loads through the application
     * context with a placeholder and is skipped when its URL is null.
     */
    private void updateVehicleInfo(HandoverDetail detail) {
        VehicleInfo info = detail.getVehicleInfo();
        if (info == null) {
            return;
        }
        vehicleId = info.getVehicleId();
        if (info.getVehicleModelPic() != null) {
            ImageRequest request = ImageLoader.load(info.getVehicleModelPic());
            request.placeholder(DrawableIds.unify_rcar_default_placeholder);
            request.into(BizBaseApplication.getInstance(), carUrl);
        }
        carPlateText.setText(info.getVehicleNo());
        carModelText.setText(info.getVehicleModel());
    }

    /**
     * The remark, pic and handle result cards each receive requestData along with their own
     * section; the sign card below receives none.
     */
    private void updateRemark(HandoverDetail detail) {
        if (detail.getHandoverMark() == null) {
            handoverRemarkCardView.setVisibility(View.GONE);
        } else {
            handoverRemarkCardView.setData(detail.getHandoverMark(), requestData);
        }
    }

    private void updatePicInfo(HandoverDetail detail) {
        if (detail.getPicInfo() == null) {
            handoverPicCardView.setVisibility(View.GONE);
        } else {
            handoverPicCardView.setData(detail.getPicInfo(), requestData);
        }
    }

    private void updateSpecialMark(HandoverDetail detail) {
        if (detail.getSpecialMarkInfo() == null) {
            handoverSpecialCardView.setVisibility(View.GONE);
        } else {
            handoverSpecialCardView.setMarkInfo(detail.getSpecialMarkInfo(), requestData);
        }
    }

    private void updateSign(HandoverDetail detail) {
        if (detail.getSignInfo() == null) {
            handoverSignCardView.setVisibility(View.GONE);
        } else {
            handoverSignCardView.setSignInfo(detail.getSignInfo(), false, null);
        }
    }

    private void updateHandleResult(HandoverDetail detail) {
        if (detail.getHandleStatusInfo() == null) {
            handoverHandResultCardView.setVisibility(View.GONE);
        } else {
            handoverHandResultCardView.setData(detail.getHandleStatusInfo(), requestData);
        }
    }

    /**
     * Opens the vehicle detail for the vehicle id stored at the last render; before any render
     * that id is null.
     */
    public void showCarInfo() {
        Intent intent = new Intent(this, AllocateVehicleDetailActivity.class);
        intent.putExtra("vehicle_id_params", vehicleId);
        intent.putExtra("taskId", taskId);
        startActivity(intent);
    }

    public void showOperationRecord() {
        // Lists the operation records for this task from the handover operate-list endpoint.
        CommonOperateRecordActivity.start(this, taskId, "/action/bos/ams/handover/operate/list");
    }

    /**
     * Asks before leaving only when a baseline exists and requestData no longer equals it.
     * Confirming finishes the page, while the other choice only dismisses the dialog. With no
     * baseline yet, the page closes at once.
     */
    private void showBackTips() {
        if (savedRequestData != null && !requestData.equals(savedRequestData)) {
            DialogUtils.showConfirmDialog(this, getString(StringIds.asset_comon_back_tips), (dialog, which) -> {
                dialog.dismiss();
            }, (dialog, which) -> {
                finish();
            });
        } else {
            finish();
        }
    }

    /**
     * Launches this screen. isFinish becomes the close flag, which makes a successful submit, and
     * an OK result for request 901, finish this page.
     */
    public static void start(Activity activity, String taskId, boolean isFinish) {
        Intent intent = new Intent(activity, HandoverDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("close", isFinish);
        activity.startActivity(intent);
    }

    /**
     * A successful signature draft save both moves the baseline and forces the next detail load to
     * redraw every card.
     */
    @Override
    public void onSignDraftSaved(boolean success) {
        if (success) {
            needFullRender = true;
            savedRequestData = HandoverRequestData.deepClone(requestData);
        }
    }

    /**
     * Only moves the baseline, so back stops warning about the input just saved; no card is
     * redrawn.
     */
    @Override
    public void onDraftSaved(boolean success) {
        if (success) {
            savedRequestData = HandoverRequestData.deepClone(requestData);
        }
    }

    /**
     * Redraws only when forced, when the task status changed, or when the detail's check status
     * differs from the one stored at the last render. Otherwise a reload, such as the one in
     * onResume, just shows the content and leaves the cards and requestData as they are. Example:
     * returning with status and check status unchanged and no forced render skips every update
     * call.
     */
    @Override
    public void showHandoverDetail(HandoverDetail detail) {
        if (detail == null) {
            return;
        }
        stateView.showContent();
        if (needFullRender ||
                lastStatus != detail.getStatus() ||
                (detail.getElecCarBillData() != null && checkStatus != detail.getElecCarBillData().getCheckStatus())) {
            lastStatus = detail.getStatus();
            // The task id goes into requestData before any card receives it.
            requestData.setTaskId(taskId);
            updateStatusView(detail);
            updateVehicleInfo(detail);
            updateHandOverInfo(detail);
            updateValidateInfo(detail);
            updateBasicInfo(detail);
            updateOtherInfo(detail);
            updateSourceOrderInfo(detail);
            updateHandler(detail);
            updatePicInfo(detail);
            updateRemark(detail);
            updateSign(detail);
            updateHandleResult(detail);
            updateSpecialMark(detail);
            updateBottomView(detail);
            // The baseline is taken after every card has been filled, so whatever the cards may
            // have put into requestData during setup does not count as an unsaved change.
            savedRequestData = HandoverRequestData.deepClone(requestData);
            needFullRender = false;
        }
    }

    /**
     * A failed submit does nothing here. On success the page closes when it was opened with the
     * close flag, or else reloads the detail, which then follows the redraw rule in
     * showHandoverDetail.
     */
    @Override
    public void onHandoverSubmitted(boolean success) {
        if (!success) {
            return;
        }

        ToastUtils.showMessage("交接成功");
        if (closeOnSuccess) {
            finish();
        } else {
            getPresenter().loadDetail(this, taskId);
        }
    }

    /**
     * Leaves the loading state by showing the retry view, whose retry button reloads the detail.
     */
    @Override
    public void hideProgress() {
        stateView.showRetry();
    }

    /**
     * Request 900 with RESULT_OK always finishes the page; request 901 with RESULT_OK finishes it
     * only when the close flag is set. Everything else, including a 901 without the flag, goes to
     * the pic card, the only card here that receives activity results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 900 && resultCode == RESULT_OK) {
            finish();
        } else if (closeOnSuccess && requestCode == 901 && resultCode == RESULT_OK) {
            finish();
        } else {
            handoverPicCardView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * System back uses the same unsaved-change check as the header arrow.
     */
    @Override
    public void onBackPressed() {
        showBackTips();
    }

    /**
     * Reloads on every resume, including the first. Data changed on screens opened from here can
     * then show on return, subject to the redraw rule in showHandoverDetail.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().loadDetail(this, taskId);
    }
}
