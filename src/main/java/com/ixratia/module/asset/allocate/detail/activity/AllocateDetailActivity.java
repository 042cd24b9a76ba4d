/*
 * Shows the detail of one allocation task. It reads the task id from the launching intent and asks
 * the presenter to load the detail on every resume, retry or data change. showDetail then fills
 * each section of the screen from the returned AllocateDetail: empty values show "-" or hide their
 * rows. Several bind methods store ids (vehicle, dispatch-out task, in and out handover tasks)
 * that the click handlers later use to pick which screen to open. The bottom buttons send a role
 * code and a snapshot of the loaded detail back to the presenter.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Dimens;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import b.i.b.a.j.b.contract.AllocateDetailView;
import asset.allocate.turnout.presenter.AllocateDetailPresenter;
import app.dialog.TelDialog;
import app.image.ImageLoader;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.AllocateDetailStatusView;
import com.ixratia.module.asset.allocate.model.vo.AllocateDetail;
import com.ixratia.module.asset.allocate.model.vo.AllocateInfo;
import com.ixratia.module.asset.allocate.model.vo.AllocateListItemVo;
import com.ixratia.module.asset.allocate.model.vo.AllocateTaskStateInfo;
import com.ixratia.module.asset.allocate.model.vo.CarrierInfo;
import com.ixratia.module.asset.allocate.model.vo.HandoverInfo;
import com.ixratia.module.asset.allocate.model.vo.InInfo;
import com.ixratia.module.asset.allocate.model.vo.OutInfo;
import com.ixratia.module.asset.allocate.model.vo.ProcessInfo;
import com.ixratia.module.asset.allocate.model.vo.TaskInfo;
import com.ixratia.module.asset.allocate.model.vo.VehicleInfo;
import com.ixratia.module.asset.common.widget.BottomButtonView;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.record.CommonOperateRecordActivity;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;

/**
 * @description 调拨任务详情
 */
public class AllocateDetailActivity extends BaseMvpHeaderFragmentActivity<AllocateDetailPresenter> implements AllocateDetailView {

    AllocateDetailStatusView statusCard;

    TextView orderTypeName;

    TextView carPlateText;

    TextView carModelText;

    TextView entranceOperRecord;

    ImageView carUrl;

    TextView carDeviceLabel;

    ImageView carStationIcon;

    TextView carStationText;

    TextView operateOutName;

    TextView operateOutAddr;

    TextView operateInName;

    TextView operateInAddr;

    TextView operateInTime;

    TextView operateOutTime;

    /**
     * Shown only when the carrier says no carriage is needed; bindCarrier toggles it against
     * carriageLayout.
     */
    View carriageLayoutDefault;

    TextView carriageDefault;

    /**
     * Shown only when carriage is needed, holding the carrier, contact and address rows.
     */
    View carriageLayout;

    TextView carriage;

    TextView carriageName;

    TextView carriageContact;

    TextView carriageTime;

    TextView carriageOutAddr;

    TextView carriageOutContact;

    TextView carriageInAddr;

    TextView carriageInAddrContact;

    TextView inOutUser;

    TextView outUser;

    TextView inOutUserTime;

    TextView outUserTime;

    // 入仓任务
    TextView inHandoverTaskNoLabel;

    TextView inHandoverTaskNo;

    // 出仓任务
    TextView outHandoverTaskNoLabel;

    TextView outHandoverTaskNo;

    // 入仓任务状态
    TextView inHandoverTaskStatusLabel;

    TextView inHandoverTaskStatus;

    // 出仓任务状态
    TextView outHandoverTaskStatusLabel;

    TextView outHandoverTaskStatus;

    TextView inCarriageInfoTitle;

    TextView outCarriageInfoTitle;

    TextView basicNo;

    TextView basicFrom;

    TextView basicCreateTime;

    TextView basicDispatchOutTime;

    TextView startTime;

    TextView basicDispatchInTime;

    TextView basicFinishTime;

    TextView basicCancelTime;

    TextView basicDispatchOutTimeTitle;

    TextView basicStartTimeTitle;

    TextView basicDispatchInTimeTitle;

    TextView basicFinishTimeTitle;

    TextView basicCancelTimeTitle;

    LinearLayout carInfoContainer;

    LinearLayout basicTaskInfoContainer;

    LinearLayout operateTaskInfoContainer;

    LinearLayout taskStatusContainer;

    LinearLayout inTaskInfoContainer;

    LinearLayout outTaskInfoContainer;

    TextView tvDeliverInTitle;

    TextView tvDeliverOutTitle;

    StateView emptyView;

    /**
     * Preview-only photo grid for the inbound delivery receipts; initViews turns off the gallery
     * and deletion.
     */
    UploadImageView inCarriageUploadImage;

    UploadImageView outCarriageOutUploadImage;

    /**
     * Hidden by bindButtons when the detail has no button roles.
     */
    LinearLayout bottomView;

    /**
     * Holder that bindButtons empties and refills with a new button bar on each load.
     */
    FrameLayout bottomBtnView;

    View deliverInView;

    View deliverOutView;

    /**
     * Id of the task being shown; set in initData and sent with every loadDetail call and the
     * operation-record and transfer screens.
     */
    private String taskId;

    /**
     * Set by bindVehicleInfo, so it stays null until a detail with vehicle info has been shown.
     */
    private String vehicleId;

    /**
     * Overwritten only when the loaded detail has in-handover info, so a later load without it
     * keeps the earlier value; showInInfo branches on it.
     */
    private String handoverInTaskId;

    /**
     * Set like handoverInTaskId but from the out-handover info; showOutInfo branches on it.
     */
    private String handoverOutTaskId;

    /**
     * Taken from the task info in bindTaskInfo and passed to the transfer-in screen.
     */
    private String dispatchOutTaskId;

    /**
     * Handover task id given to start; may be null, in which case showInInfo never matches it.
     */
    private String handoverTaskId;


    /**
     * The extra keys here must match the ones initData reads.
     */
    public static void start(Activity activity, String taskId, String handoverTaskId) {
        Intent intent = new Intent(activity, AllocateDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("handover_task_id", handoverTaskId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // Without a task id nothing can be loaded, so the screen closes instead of showing an
        // empty detail.
        if (getIntent() == null) {
            finish();
            return;
        }
        taskId = getIntent().getStringExtra("taskId");
        handoverTaskId = getIntent().getStringExtra("handover_task_id");
        if (TextUtils.isEmpty(taskId)) {
            finish();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_allocate_detail_layout;
    }

    @Override
    public void initViews() {
        // Both receipt grids are set to preview only: no gallery picking and no deletion, so users
        // can view the photos but not change them.
        setTitle(getString(StringIds.asset_allocate_detail_title));
        setBoldText(orderTypeName);
        setBoldText(carPlateText);
        inCarriageUploadImage.initWithActivity(this);
        inCarriageUploadImage.setSupportGallery(false);
        inCarriageUploadImage.setSupportPreview(true);
        inCarriageUploadImage.setCanDelete(false);
        outCarriageOutUploadImage.initWithActivity(this);
        outCarriageOutUploadImage.setSupportGallery(false);
        outCarriageOutUploadImage.setSupportPreview(true);
        outCarriageOutUploadImage.setCanDelete(false);
        emptyView.setOnRetryClickListener(() -> getPresenter().loadDetail(AllocateDetailActivity.this, taskId));
    }

    @Override
    public void showLoadError() {
        // The retry listener set in initViews reloads with the same taskId when the user taps
        // retry.
        emptyView.showRetry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes go to the presenter; the returned intent is not used.
        getPresenter().onDispatchResult(this, requestCode, resultCode);
    }

    @Override
    public void onDataChanged() {
        // Reloads without switching the state view to loading, unlike onResume.
        getPresenter().loadDetail(this, taskId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again each time the screen comes back to the front, so changes
        // made in screens opened from here show up on return.
        emptyView.showLoading();
        getPresenter().loadDetail(this, taskId);
    }

    public void onViewClicked(View view) {
        // The number dialled comes from the view's tag, which setPhoneView sets.
        callPhone(view);
    }


    public void showCarInfo() {
        // vehicleId is null here if no detail has been shown yet.
        Intent intent = new Intent(this, AllocateVehicleDetailActivity.class);
        intent.putExtra("vehicle_id_params", vehicleId);
        intent.putExtra("taskId", taskId);
        startActivity(intent);
    }

    public void showOperationRecord() {
        // The record screen gets the task id and the request path used to fetch this task's
        // history.
        CommonOperateRecordActivity.start(this, taskId, "/action/bos/ams/vits/opt/history");
    }


    public void showInInfo(View view) {
        // When the in-handover id equals the handover task id passed to start, the screen finishes
        // instead of opening that handover detail again, so the user goes back to the screen
        // beneath. With no in-handover id the transfer-in detail opens, using the ids stored by
        // the bind methods.
        if (!PhoneFormatter.isEmpty(handoverInTaskId)) {
            if (handoverInTaskId.equals(handoverTaskId)) {
                finish();
                return;
            }
            HandoverDetailActivity.start(this, handoverInTaskId, true);
        } else {
            TransferInDetailActivity.startTransferInDetail(this, taskId, vehicleId, dispatchOutTaskId);
        }
    }

    public void showOutInfo(View view) {
        // Unlike showInInfo, there is no check against handoverTaskId here; a present out-handover
        // id always opens its handover detail.
        if (!PhoneFormatter.isEmpty(handoverOutTaskId)) {
            HandoverDetailActivity.start(this, handoverOutTaskId, true);
        } else {
            CallOutDetailActivity.start(this, taskId, vehicleId);
        }
    }

    private int countButtons(AllocateDetail detail) {
        // Calls size() on the role list with no null check; its only caller, bindButtons, has
        // already returned on a null or empty list.
        return detail.getButtonRoles().size();
    }

    private void setTextOrDash(TextView textView, String content) {
        // Null and empty text both show as "-", so an empty field still leaves a visible row.
        if (TextUtils.isEmpty(content)) {
            textView.setText("-");
        } else {
            textView.setText(content);
        }
    }

    private void bindStatus(AllocateDetail data) {
        // If the list or the task info is null, the card's visibility is left as it was. Only an
        // empty list hides it. The current task status goes with the list so the card can place it
        // among the states.
        ArrayList<AllocateTaskStateInfo> states = data.getStatusList();
        if (states == null || data.getTaskInfo() == null) {
            return;
        }
        if (states.isEmpty()) {
            statusCard.setVisibility(View.GONE);
            return;
        }
        statusCard.setVisibility(View.VISIBLE);
        statusCard.setStatusList(states, data.getTaskInfo().getStatus());
    }

    private void bindVehicleInfo(AllocateDetail data) {
        // The vehicle id is kept for showCarInfo and buildListItemVo. The model picture loads
        // through the application instance with a placeholder, and is skipped when the URL is
        // null.
        VehicleInfo vi = data.getVehicleInfo();
        if (vi != null) {
            vehicleId = vi.getVehicleId();
            if (vi.getVehicleModelPic() != null) {
                com.sz.ucar.framework.image.ImageRequest loader = ImageLoader.load(vi.getVehicleModelPic());
                loader.placeholder(DrawableIds.unify_rcar_default_placeholder);
                loader.into(BizBaseApplication.getInstance(), carUrl);
            }
            carPlateText.setText(vi.getVehicleNo());
            carModelText.setText(vi.getVehicleModel());
            carStationText.setText(vi.getParkDeptName());
        }
    }

    private void bindAllocateInfo(AllocateDetail data) {
        // A null allocate info leaves these rows as they were from the previous load.
        AllocateInfo info = data.getAllocateInfo();
        if (info == null) {
            return;
        }
        setTextOrDash(operateOutName, info.getOutDeptName());
        setTextOrDash(operateOutAddr, info.getOutAddress());
        setTextOrDash(operateInName, info.getInDeptName());
        setTextOrDash(operateInAddr, info.getInAddress());
        setTextOrDash(operateInTime, info.getEstimateInTimeStr());
        setTextOrDash(operateOutTime, info.getEstimateOutTimeStr());
    }

    private void bindCarrier(AllocateDetail data) {
        // A null carrier info leaves both carriage layouts as they were. Otherwise the needCarry
        // flag picks which of the two layouts is shown.
        CarrierInfo carrier = data.getCarrierInfo();
        if (carrier == null) {
            return;
        }
        if (carrier.getNeedCarry()) {
            // 需承运
            carriageLayoutDefault.setVisibility(View.GONE);
            carriageLayout.setVisibility(View.VISIBLE);

            carriage.setText(getString(StringIds.asset_allocate_has_carriage));
            setTextOrDash(carriageName, carrier.getCarrier());
            // Missing parts are left out of the joined text; with neither part it becomes "-".
            setTextOrDash(carriageContact, joinContact(carrier.getContactName(), carrier.getContactPhone()));
            // Adds a call icon and stores the phone as the tag only when a phone is present.
            setPhoneView(carriageContact, carrier.getContactPhone());
            setTextOrDash(carriageTime, carrier.getEstimateDurationStr());

            setTextOrDash(carriageOutAddr, carrier.getDeliverAddress());
            setTextOrDash(carriageOutContact, joinContact(carrier.getDeliverContactName(), carrier.getDeliverContactPhone()));
            setPhoneView(carriageOutContact, carrier.getDeliverContactPhone());

            setTextOrDash(carriageInAddr, carrier.getReceiveAddress());
            setTextOrDash(carriageInAddrContact, joinContact(carrier.getReceiveContactName(),
                    carrier.getReceiveContactPhone()));
            setPhoneView(carriageInAddrContact, carrier.getReceiveContactPhone());
        } else {
            // 无需承运
            carriageLayoutDefault.setVisibility(View.VISIBLE);
            carriageLayout.setVisibility(View.GONE);

            carriageDefault.setText(getString(StringIds.asset_allocate_not_has_carriage));
        }
    }

    /**
     * Joins name and phone with a space and trims the result. For example, name "A" with phone
     * "123" gives "A 123", name "A" alone gives "A", and neither gives "", which setTextOrDash
     * shows as "-".
     */
    private String joinContact(String name, String phone) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            sb.append(name).append(" ");
        }
        if (!TextUtils.isEmpty(phone)) {
            sb.append(phone);
        }
        return sb.toString().trim();
    }

    /**
     * If the in info is null, the container and its rows keep whatever visibility they had before.
     * The handover id is stored first, whether or not the in info exists.
     */
    private void bindInInfo(AllocateDetail data) {
        InInfo inUser = data.getInInfo();
        HandoverInfo in = data.getHandoverInInfo();
        if (in != null) {
            handoverInTaskId = in.getHandoverTaskId();
        }
        if (inUser != null) {
            inTaskInfoContainer.setVisibility(View.VISIBLE);

            StringBuilder inOutUserStr = new StringBuilder();
            // The name and phone are joined here without trimming. A name with a null phone leaves
            // a trailing space, for example "A ". A non-null empty phone is appended as nothing.
            if (!PhoneFormatter.isEmpty(inUser.getEmpName())) {
                inOutUserStr.append(inUser.getEmpName()).append(" ");
            }
            if (inUser.getEmpPhone() != null) {
                inOutUserStr.append(inUser.getEmpPhone());
            }
            setTextOrDash(inOutUser, inOutUserStr.toString());
            setPhoneView(inOutUser, inUser.getEmpPhone());
            setTextOrDash(inOutUserTime, inUser.getTimeStr());

            // Handover number and status rows show only when the handover task id is non-empty.
            // Each reload shows or hides them again.
            if (in != null && !PhoneFormatter.isEmpty(in.getHandoverTaskId())) {
                inHandoverTaskNoLabel.setVisibility(View.VISIBLE);
                inHandoverTaskNo.setVisibility(View.VISIBLE);
                inHandoverTaskStatusLabel.setVisibility(View.VISIBLE);
                inHandoverTaskStatus.setVisibility(View.VISIBLE);
                setTextOrDash(inHandoverTaskNo, in.getHandoverNo());
                setTextOrDash(inHandoverTaskStatus, in.getHandoverStatusStr());
            } else {
                inHandoverTaskNoLabel.setVisibility(View.GONE);
                inHandoverTaskNo.setVisibility(View.GONE);
                inHandoverTaskStatusLabel.setVisibility(View.GONE);
                inHandoverTaskStatus.setVisibility(View.GONE);

            }
            // The grid's maximum matches the number of receipt URLs, so 3 URLs give a maximum of
            // 3. With gallery and delete turned off in initViews, the grid only previews photos.
            if (inUser.getDeliverReceipt() != null
                    && !inUser.getDeliverReceipt().isEmpty()) {
                ArrayList<PhotoSelectResult> picList = new ArrayList<>();
                for (String url : inUser.getDeliverReceipt()) {
                    picList.add(new PhotoSelectResult(url));
                }
                tvDeliverInTitle.setVisibility(View.VISIBLE);
                deliverInView.setVisibility(View.VISIBLE);
                inCarriageUploadImage.setVisibility(View.VISIBLE);
                inCarriageUploadImage.setImageUrlList(picList);
                inCarriageUploadImage.setMaxImageCount(picList.size());
            } else {
                tvDeliverInTitle.setVisibility(View.GONE);
                deliverInView.setVisibility(View.GONE);
                inCarriageUploadImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors bindInInfo for the outbound side: it stores the out-handover id, joins the
     * operator's name and phone, toggles the handover rows and fills the receipt grid.
     */
    private void bindOutInfo(AllocateDetail data) {
        OutInfo outInfo = data.getOutInfo();
        HandoverInfo out = data.getHandoverOutInfo();
        if (out != null) {
            handoverOutTaskId = out.getHandoverTaskId();
        }
        if (outInfo != null) {
            outTaskInfoContainer.setVisibility(View.VISIBLE);

            StringBuilder outOutUserStr = new StringBuilder();
            if (!PhoneFormatter.isEmpty(outInfo.getEmpName())) {
                outOutUserStr.append(outInfo.getEmpName()).append(" ");
            }
            if (outInfo.getEmpPhone() != null) {
                outOutUserStr.append(outInfo.getEmpPhone());
            }
            setTextOrDash(outUser, outOutUserStr.toString());
            setPhoneView(outUser, outInfo.getEmpPhone());

            setTextOrDash(outUserTime, outInfo.getTimeStr());

            // The handover number and status rows appear only when the out-handover task id is
            // non-empty, and each reload shows or hides them again.
            if (out != null && !PhoneFormatter.isEmpty(out.getHandoverTaskId())) {
                outHandoverTaskNoLabel.setVisibility(View.VISIBLE);
                outHandoverTaskNo.setVisibility(View.VISIBLE);
                outHandoverTaskStatusLabel.setVisibility(View.VISIBLE);
                outHandoverTaskStatus.setVisibility(View.VISIBLE);
                setTextOrDash(outHandoverTaskNo, out.getHandoverNo());
                setTextOrDash(outHandoverTaskStatus, out.getHandoverStatusStr());
            } else {
                outHandoverTaskNoLabel.setVisibility(View.GONE);
                outHandoverTaskNo.setVisibility(View.GONE);
                outHandoverTaskStatusLabel.setVisibility(View.GONE);
                outHandoverTaskStatus.setVisibility(View.GONE);
            }
            // The grid's maximum is set to the number of receipt URLs, so the grid previews
            // exactly those photos and leaves no free slot.
            if (outInfo.getDeliverReceipt() != null
                    && !outInfo.getDeliverReceipt().isEmpty()) {
                ArrayList<PhotoSelectResult> picList = new ArrayList<>();
                for (String url : outInfo.getDeliverReceipt()) {
                    picList.add(new PhotoSelectResult(url));
                }
                tvDeliverOutTitle.setVisibility(View.VISIBLE);
                deliverOutView.setVisibility(View.VISIBLE);
                outCarriageOutUploadImage.setVisibility(View.VISIBLE);
                outCarriageOutUploadImage.setImageUrlList(picList);
                outCarriageOutUploadImage.setMaxImageCount(picList.size());
            } else {
                tvDeliverOutTitle.setVisibility(View.GONE);
                deliverOutView.setVisibility(View.GONE);
                outCarriageOutUploadImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The task number and source fall back to "-". Each later time row is hidden with its title
     * when empty, through setTimeRow. A null process info leaves all the time rows as they were.
     */
    private void bindTaskInfo(AllocateDetail data) {
        TaskInfo ti = data.getTaskInfo();
        if (ti != null) {
            dispatchOutTaskId = ti.getDispatchOutTaskId();
            setTextOrDash(basicNo, ti.getTaskNo());
            setTextOrDash(basicFrom, ti.getTaskSource());
        }
        ProcessInfo pi = data.getProcessInfo();
        if (pi == null) {
            return;
        }
        setTextOrDash(basicCreateTime, pi.getCreateTime());
        setTimeRow(basicDispatchOutTimeTitle, basicDispatchOutTime, pi.getDispatchOurTime());
        setTimeRow(basicStartTimeTitle, startTime, pi.getStartTime());
        setTimeRow(basicDispatchInTimeTitle, basicDispatchInTime, pi.getDispatchInTime());
        setTimeRow(basicFinishTimeTitle, basicFinishTime, pi.getCompleteTime());
        setTimeRow(basicCancelTimeTitle, basicCancelTime, pi.getCancelTime());
    }

    private void bindButtons(AllocateDetail data) {
        if (data.getButtonRoles() == null || data.getButtonRoles().isEmpty()) {
            bottomView.setVisibility(View.GONE);
            return;
        }
        bottomView.setVisibility(View.VISIBLE);
        // Old buttons are removed first so a reload does not stack a second bar.
        bottomBtnView.removeAllViews();
        BottomButtonView buttonView = new BottomButtonView(this);
        int count = countButtons(data);
        // The widths array is chosen from the same count, so the button count and the weights stay
        // in step.
        buttonView.addButtons(count, getSegmentWidths(count));
        int i = 0;
        for (ButtonRoles role : data.getButtonRoles()) {
            buttonView.setButtonText(i, role.getName());
            // Each listener keeps its own role and this load's data. The list item is built only
            // when the button is tapped, from that captured data.
            buttonView.setButtonClickListenerAt(i, v -> getPresenter().handleButtonCode(AllocateDetailActivity.this, role.getCode(), buildListItemVo(data)));
            i++;
        }
        bottomBtnView.addView(buttonView);
    }

    /**
     * Gives the relative widths for the bar's buttons. For example, 2 buttons get 39 and 61, 3 get
     * 1, 1 and 2, and 4 get 22 then 26 three times. Any other count, 1 or 5 and above, gets the
     * single-entry array {1f}.
     */
    private float[] getSegmentWidths(int count) {
        if (count == 2) {
            return new float[]{39f, 61f};
        }
        if (count == 3) {
            return new float[]{1f, 1f, 2f};
        }
        if (count == 4) {
            return new float[]{22f, 26f, 26f, 26f};
        }
        return new float[]{1f};
    }

    @Override
    public AllocateDetailPresenter createPresenter() {
        // The presenter receives this activity both as the context and as the view it reports back
        // to.
        return new AllocateDetailPresenter(this, this);
    }

    private void callPhone(View view) {
        // The tag is cast to String. A view that setPhoneView never tagged has a null tag, and no
        // dialog opens.
        String phone = (String) view.getTag();
        if (!TextUtils.isEmpty(phone)) {
            TelDialog.showToCall(view.getContext(), phone);
        }
    }

    /**
     * Copies the ids and task fields the presenter needs into a list item. Any exception, such as
     * a null task, allocate or vehicle info, ends the copying and returns the item half filled.
     * For example, with no allocate info, the task id, vehicle id, status and dispatch id are set,
     * but the city, store, tip, dispatch flag, plate and handover ids keep their defaults.
     */
    private AllocateListItemVo buildListItemVo(AllocateDetail data) {
        AllocateListItemVo vo = new AllocateListItemVo();
        try {
            vo.setTaskId(taskId);
            vo.setVehicleId(vehicleId);
            vo.setStatus(data.getTaskInfo().getStatus());
            vo.setDispatchTaskId(data.getTaskInfo().getDispatchOutTaskId());
            vo.setInCityId(data.getAllocateInfo().getInCityId());
            vo.setOutCityId(data.getAllocateInfo().getOutCityId());
            vo.setOutStoreId(data.getAllocateInfo().getOutDeptId());
            vo.setOutStore(data.getAllocateInfo().getOutDeptName());
            vo.setOutAddress(data.getAllocateInfo().getOutAddress());
            vo.setNoDispatchTip(data.getTaskInfo().getNoDispatchTip());
            vo.setCanDispatch(data.getTaskInfo().getCanDispatch());
            vo.setVehicleNo(data.getVehicleInfo().getVehicleNo());
            if (data.getHandoverInInfo() != null) {
                vo.setInHandoverTaskId(data.getHandoverInInfo().getHandoverTaskId());
            }
            if (data.getHandoverOutInfo() != null) {
                vo.setOutHandoverTaskId(data.getHandoverOutInfo().getHandoverTaskId());
            }
        } catch (Exception ignore) {

        }
        return vo;
    }

    @Override
    public void showDetail(AllocateDetail data) {
        // A null detail leaves the state view showing loading or retry, since showContent is not
        // reached.
        if (data == null) {
            return;
        }
        // The content is revealed before binding, and each bind method checks for its own missing
        // parts, so one absent section does not stop the others from being filled.
        emptyView.showContent();
        bindStatus(data);
        bindVehicleInfo(data);
        bindAllocateInfo(data);
        bindCarrier(data);
        bindOutInfo(data);
        bindInInfo(data);
        bindTaskInfo(data);
        bindButtons(data);
    }

    private void setBoldText(TextView textView) {
        // Thickens the text through the paint's fake-bold flag, without switching the typeface.
        textView.getPaint().setFakeBoldText(true);
    }

    private void setTimeRow(TextView titleView, TextView textView, String timeText) {
        // Unlike setTextOrDash, empty text hides the title and the value instead of showing "-".
        if (!TextUtils.isEmpty(timeText)) {
            titleView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(timeText);
        } else {
            titleView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty phone returns early, so a tag and icon set on this view by an earlier load stay in
     * place.
     */
    private void setPhoneView(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        view.setTag(text);
        Drawable drawableRight = getResources()
                .getDrawable(DrawableIds.asset_call_icon);
        // setCompoundDrawables draws only drawables whose bounds are set, so the icon is sized
        // here to a square of the dd_dimen_32px dimension.
        drawableRight.setBounds(
                0,
                0,
                (int) getResources().getDimension(
                        Dimens.dd_dimen_32px),
                (int) getResources().getDimension(
                        Dimens.dd_dimen_32px));
        view.setCompoundDrawables(null, null, drawableRight, null);
    }
}
