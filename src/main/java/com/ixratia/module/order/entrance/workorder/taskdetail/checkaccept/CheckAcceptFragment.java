/*
 * Shows the vehicle check section of a task detail screen and turns its buttons into follow-up
 * screens and dispatch requests. bindContent fills the clean summary and the check result views
 * from a TaskDetailHttpResponse. handleOperation routes operation ids to store selection, a check
 * request, or the check handling screen. Results from those screens come back through
 * onActivityResult, which asks CheckAcceptPresenter to continue the dispatch; the presenter
 * answers through onDispatchContinued, which opens the newly created task. taskId and
 * taskDetailResponse come from the base fragment, and taskDetailResponse must be non-null before
 * any operation or click runs.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.CleanVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.presenter.CheckAcceptPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.view.DispatchContinueView;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.CheckAcceptHandleActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashCheckListActivity;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.util.ArrayList;

public class CheckAcceptFragment extends BaseTaskDetailFragment implements DispatchContinueView {

    /**
     * These package-private fields are assigned by CheckAcceptFragment_ViewBinding and set back to
     * null when it unbinds, so they can only be used between binding and unbinding.
     */
    FrameLayout rootDownLayout;
    RelativeLayout checkDoneLayout;
    TextView tvCheckList;
    TextView tvCurrentStatus;
    TextView checkTimeContent;
    RelativeLayout checkResultLayout;
    TextView checkResultContent;
    TextView checkRemarkContent;
    UploadImageView uploadImageView;
    RelativeLayout checkCertificateLayout;
    RelativeLayout checkRemarkLayout;

    /**
     * Views for the clean summary, looked up by id in initViews rather than by the binding class.
     */
    private FrameLayout cleanLayout;
    private ImageView typeArrow;
    private TextView typeContent;
    private TextView addressContent;
    private CheckAcceptPresenter presenter;

    /**
     * Creates the presenter on first use with the context current at that moment, then keeps
     * returning the same instance; callers should go through this method instead of the field,
     * which starts out null.
     */
    public CheckAcceptPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CheckAcceptPresenter(getContext(), this);
        }
        return presenter;
    }

    /**
     * Opens the store picker for the current vehicle and task; taskDetailResponse and its vehicle
     * must be non-null or this throws.
     */
    public void openStoreSelect() {
        StoreSelectActivity.start(this, taskDetailResponse.getVehicleVo().getVehicleId(),
                -1L,
                "",
                3,
                taskId);
    }

    @Override
    protected int getContentDownLayoutId() {
        return Layout.wo_order_check_accept_layout;
    }

    @Override
    protected int getContentUpLayoutId() {
        return Layout.wo_layout_wo_order_wash_detail;
    }

    @Override
    public void initViews(View view) {
        // The base class runs first; tvCheckList and uploadImageView are dereferenced below, so
        // they must already be bound by this point or these calls throw.
        super.initViews(view);
        cleanLayout = (FrameLayout) view.findViewById(ViewIdResources.root);
        typeContent = (TextView) view.findViewById(ViewIdResources.tv_type_content);
        addressContent = (TextView) view.findViewById(ViewIdResources.tv_address_content);
        typeArrow = (ImageView) view.findViewById(ViewIdResources.tv_type_arrow);
        // Removes any click handler from the clean summary, so tapping it does nothing here.
        cleanLayout.setOnClickListener(null);
        tvCheckList.setOnClickListener(this);
        uploadImageView.setLabelVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        super.initData(context);
    }

    @Override
    public void handleOperation(int id) {
        // Ids other than 7, 11 and 12 are ignored. Id 11 does not open the handling screen
        // directly: the presenter sends a check request and calls openCheckAcceptHandle only when
        // that request succeeds.
        switch (id) {
            case 7:// 选择网点
                openStoreSelect();
                break;
            case 11:// 立即验车
                getPresenter().gotoCheck(this, taskId);
                break;
            case 12:// 验车处理
                openCheckAcceptHandle();
                break;
            default:
                break;
        }
    }

    @Override
    public void openCheckAcceptHandle() {
        VehicleVo vehicleVo = taskDetailResponse.getVehicleVo();
        // Starts the handling screen with request code 200, which onActivityResult accepts as one
        // of the two codes that trigger a dispatch follow-up; CleanVo and TaskVo are read without
        // null checks.
        CheckAcceptHandleActivity.start(this, taskDetailResponse.getCleanVo().getCleanType(),
                taskId,
                taskDetailResponse.getTaskVo().getTaskType(),
                vehicleVo,
                200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image view first, whatever its request code, so the image
        // view's own photo requests are still handled.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == 200
                || requestCode == 291)) {
            if (data != null && taskDetailResponse != null) {
                // A missing type extra defaults to 1, so the result is handled as a store; any
                // type other than 1 or 2 sends nothing. For example, type 2 reads an AddressInfo
                // and calls continueDispatchToAddress with orgType 2.
                int type = data.getIntExtra("extra_result_data_type", 1);
                if (type == 1) {
                    StoreInfo storeInfo = (StoreInfo) data.getSerializableExtra("extra_result_data_store");
                    getPresenter().continueDispatchToStore(this, taskId, type, storeInfo, taskDetailResponse.getVehicleVo());
                } else if (type == 2) {
                    AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("extra_result_data_order_address");
                    getPresenter().continueDispatchToAddress(this, taskId, type, addressInfo, taskDetailResponse.getVehicleVo());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Goes through getPresenter, so a presenter is created here if none existed; it is
        // detached before the base teardown runs.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void widgetClick(View v) {
        // Only the check list link acts; it opens the list for the clean task id of the current
        // check record.
        if (v.getId() == ViewIdResources.tv_check_list) {
            WashCheckListActivity.start(getContext(), taskDetailResponse.getCheckAcceptVo().getCleanTaskId());
        }
    }

    @Override
    public void bindContent(TaskDetailHttpResponse content) {
        // A null response leaves every view as it was.
        if (content != null) {
            CleanVo cleanVo = content.getCleanVo();
            if (cleanVo != null) {
                cleanLayout.setVisibility(View.VISIBLE);
                typeContent.setText(cleanVo.getCleanTypeName());
                addressContent.setText(cleanVo.getCleanAddress());
                typeArrow.setVisibility(View.GONE);
            } else {
                cleanLayout.setVisibility(View.GONE);
            }
            // A missing check record or an empty check task id hides the whole lower area, and
            // none of the detail views below are updated.
            if (content.getCheckAcceptVo() == null || TextUtils.isEmpty(content.getCheckAcceptVo().getCheckTaskId())) {
                // 如果为null，整体区域不显示
                rootDownLayout.setVisibility(View.GONE);
            } else {
                rootDownLayout.setVisibility(View.VISIBLE);
                // 验车情况view
                if (content.getCheckAcceptVo().getCheckRecordFlag()) {
                    tvCheckList.setVisibility(View.VISIBLE);
                    // The listener is set again on each bind, and cleared in the other branch, so
                    // a hidden link can't react after the record flag turns off.
                    tvCheckList.setOnClickListener(this);
                } else {
                    tvCheckList.setVisibility(View.GONE);
                    tvCheckList.setOnClickListener(null);
                }
                // 有待处理提示时，显示提示语
                if (!TextUtils.isEmpty(content.getCheckAcceptVo().getBeProcesseMsg())) {
                    // A pending message replaces the finished check details; time, result, remark
                    // and photos are not updated in this branch.
                    checkDoneLayout.setVisibility(View.GONE);
                    tvCurrentStatus.setVisibility(View.VISIBLE);
                    tvCurrentStatus.setText(content.getCheckAcceptVo().getBeProcesseMsg());
                } else {
                    // 设置“验车时间”“验车照片”等
                    checkDoneLayout.setVisibility(View.VISIBLE);
                    tvCurrentStatus.setVisibility(View.GONE);
                    checkTimeContent.setText(content.getCheckAcceptVo().getCheckTime());
                    // 验车结果
                    if (!TextUtils.isEmpty(content.getCheckAcceptVo().getCheckStatusName())) {
                        checkResultLayout.setVisibility(View.VISIBLE);
                        checkResultContent.setText(content.getCheckAcceptVo().getCheckStatusName());
                        // 状态为0时显示红色，否则显示黑色
                        if (content.getCheckAcceptVo().getCheckStatus() == 0) {
                            checkResultContent.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                        } else {
                            checkResultContent.setTextColor(getResources().getColor(Colors.color_333333));
                        }
                    } else {
                        checkResultLayout.setVisibility(View.GONE);
                    }
                    // 验车备注
                    if (!TextUtils.isEmpty(content.getCheckAcceptVo().getCheckRemark())) {
                        checkRemarkLayout.setVisibility(View.VISIBLE);
                        checkRemarkContent.setText(content.getCheckAcceptVo().getCheckRemark());
                    } else {
                        checkRemarkLayout.setVisibility(View.GONE);
                    }
                    //验车照片添加 picture
                    if (content.getCheckAcceptVo().getCheckImgs() != null && content.getCheckAcceptVo().getCheckImgs().size() > 0) {
                        checkCertificateLayout.setVisibility(View.VISIBLE);
                        uploadImageView.setVisibility(View.VISIBLE);
                        ArrayList<PhotoSelectResult> photoResults = new ArrayList<>();
                        for (String imageUrl : content.getCheckAcceptVo().getCheckImgs()) {
                            photoResults.add(new PhotoSelectResult(imageUrl));
                        }
                        uploadImageView.setEnable(false);
                        uploadImageView.setCanDelete(false);
                        uploadImageView.initWithFragment(this);
                        uploadImageView.setImageUrlList(photoResults);
                        uploadImageView.setMaxImageCount(photoResults.size());
                    } else {
                        checkCertificateLayout.setVisibility(View.GONE);
                        uploadImageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onDispatchContinued(DispatchContinueHttpResponse response) {
        // An empty new task id means there is no follow-up task, so nothing opens; otherwise the
        // new task's detail screen opens with task type 4.
        if (!TextUtils.isEmpty(response.getNewTaskId())) {
            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
            intent.putExtra("taskId", response.getNewTaskId());
            intent.putExtra("taskType", 4);
            getContext().startActivity(intent);
        }
    }
}
