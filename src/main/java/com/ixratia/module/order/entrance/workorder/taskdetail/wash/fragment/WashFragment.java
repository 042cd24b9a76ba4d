/*
 * Shows a wash task's detail screen and runs its actions: choosing and saving a cleaning type, and
 * the check and acceptance step. The taskId and taskDetailResponse used throughout are inherited.
 * bindContent draws the cleaning-type block and the bottom check block from that response, and
 * handleOperation turns operation codes into presenter calls or new screens. Results from started
 * screens arrive in onActivityResult. Request 400 stores the chosen wash result in
 * washResultIntent, which operation 9 needs before it saves, and request 200 dispatches by store
 * or by address. The presenter's callbacks either open another task's detail screen or reload this
 * task.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;
import app.res.anim.Colors;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.CleanVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.CheckAcceptHandleActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashCheckListActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashHandleActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.SaveCleanTypeResponse;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashTaskPresenter;
import com.ixratia.module.order.entrance.workorder.callback.DispatchCallback;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.util.ArrayList;

/**
 * 洗车任务详情Fragment
 */
public class WashFragment extends BaseTaskDetailFragment implements DispatchCallback, PageContext {
    /**
     * 当前状态信息
     */
    TextView tvCurrentStatus;
    /**
     * 清洁方式布局
     */
    FrameLayout typeLayout;
    /**
     * Shows the cleaning type: either the saved name from the response, or text built from a
     * request-400 result.
     */
    TextView tvTypeContent;
    /**
     * Visible only while the type has not been submitted and the user may choose it.
     */
    ImageView tvTypeArrow;
    /**
     * Shows the saved clean address, or the department name or distribute text taken from a
     * request-400 result.
     */
    TextView tvAddressContent;
    /**
     * 检测清洁结果
     */
    RelativeLayout checkDoneLayout;
    //查看清洁检测记录
    TextView tvCheckList;
    //检测完成时间
    TextView checkTimeContent;
    /**
     * Bottom block, hidden when the response has no check/accept record or that record's check
     * task id is empty.
     */
    FrameLayout rootDownLayout;
    RelativeLayout checkResultLayout;
    TextView checkResultContent;
    RelativeLayout checkRemarkLayout;
    TextView checkRemarkContent;
    RelativeLayout checkCertificateLayout;
    /**
     * Used only to show check photos, read-only; it also receives every activity result in
     * onActivityResult.
     */
    UploadImageView uploadImageView;
    /**
     * Created on first use by getPresenter and detached in onDestroyView.
     */
    private WashTaskPresenter presenter;
    /**
     * Result data from the type-selection screen (request 400); null means no type has been chosen
     * yet. Operation 9 refuses to save while it is null, and a save that does not dispatch sets it
     * back to null.
     */
    private Intent washResultIntent;

    @Override
    protected int getContentUpLayoutId() {
        return Layout.wo_layout_wo_order_wash_detail;
    }

    @Override
    protected int getContentDownLayoutId() {
        return Layout.wo_order_check_accept_layout;
    }

    /**
     * Creates the presenter on the first call, passing this fragment as both the first and the
     * third argument together with getContext(). Later calls return the same instance.
     * onDestroyView also goes through here, so it creates a presenter if none exists yet.
     */
    public WashTaskPresenter getPresenter() {
        if (null == presenter) {
            presenter = new WashTaskPresenter(this, getContext(), this);
        }
        return presenter;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // typeLayout is looked up by the id root, which is the same id widgetClick checks to open
        // the wash handling screen.
        typeLayout = view.findViewById(ViewIdResources.root);
        tvTypeContent = view.findViewById(ViewIdResources.tv_type_content);
        tvAddressContent = view.findViewById(ViewIdResources.tv_address_content);
        tvTypeArrow = view.findViewById(ViewIdResources.tv_type_arrow);
    }

    @Override
    public void initData(Context context) {
        super.initData(context);
    }

    @Override
    public void handleOperation(int operation) {
        // Codes: 10 starts cleaning, 11 goes to the check task, 12 opens the check/accept screen,
        // and 9 saves the cleaning type. Any other code does nothing.
        switch (operation) {
            case 10:
                getPresenter().startClean(WashFragment.this, taskId);
                break;
            case 12:
                onShowProgress();
                break;
            case 11:
                // Requires a non-null CheckAcceptVo in the response.
                getPresenter().gotoCheck(this, taskDetailResponse.getCheckAcceptVo().getCheckTaskId());
                break;
            case 9:
                VehicleVo vehicleVo = taskDetailResponse.getVehicleVo();
                CleanVo cleanVo = taskDetailResponse.getCleanVo();
                // Blocks when a vehicle object exists with an empty id. A null vehicleVo passes
                // this check only when the choose-car flag is not set.
                if ((null != vehicleVo && TextUtils.isEmpty(vehicleVo.getVehicleId()))
                        || (null == vehicleVo && cleanVo != null && cleanVo.getChooseCarFlag())) {
                    showToastMessage(getString(StringResources.wo_work_order_input_clean_car));
                    return;
                }
                // A type must first have been chosen on the request-400 screen.
                if (null == washResultIntent) {
                    showToastMessage(getString(StringResources.wo_work_order_input_clean_type_tip));
                    return;
                }
                SZDialog.Builder builder = new ThemedDialogBuilder(getContext());
                builder.setMessage(getString(StringResources.wo_work_order_input_clean_type_dialog));
                // On confirm, the vehicle id is sent only when the choose-car flag is set. The
                // checks above then guarantee a non-null vehicleVo with a non-empty id: a null
                // vehicleVo with the flag set, or an empty id, has already returned. Otherwise an
                // empty id is sent.
                builder.setPositiveButton(StringResources.wo_btn_refuse_sure, (dialog, which) -> {
                    if (cleanVo != null && cleanVo.getChooseCarFlag()) {
                        getPresenter().saveCleanType(WashFragment.this, taskId, washResultIntent, vehicleVo.getVehicleId());
                    } else {
                        getPresenter().saveCleanType(WashFragment.this, taskId, washResultIntent, "");
                    }
                    dialog.dismiss();
                });
                builder.setNegativeButton(StringResources.wo_btn_refuse_cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onShowProgress() {
        // Opens the check/accept handling screen and passes 200, the same value onActivityResult
        // matches as requestCode. The response must hold non-null CleanVo, CheckAcceptVo and
        // TaskVo.
        VehicleVo vehicleVo = taskDetailResponse.getVehicleVo();
        CheckAcceptHandleActivity.start(this, taskDetailResponse.getCleanVo().getCleanType(), taskDetailResponse.getCheckAcceptVo().getCheckTaskId(), taskDetailResponse.getTaskVo().getTaskType(), vehicleVo, 200);
    }

    @Override
    public void onHideProgress() {
        // Reloads the detail, which is expected to call bindContent again; nothing happens when
        // taskId is empty.
        if (!TextUtils.isEmpty(taskId)) {
            loadTaskDetail(taskId);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result checks, so the image view sees every result, including
        // cancelled ones.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 200) {
                if (data == null) {
                    return;
                }
                // The type defaults to 1 when the extra is absent. Type 1 reads a StoreInfo, type
                // 2 reads an AddressInfo, and other values are ignored.
                int dataType = data.getIntExtra("extra_result_data_type", 1);
                if (dataType == 1) {
                    StoreInfo storeVO = (StoreInfo) data.getSerializableExtra("extra_result_data_store");
                    getPresenter().dispatchByStore(this, taskDetailResponse.getCheckAcceptVo().getCheckTaskId(), dataType, storeVO, taskDetailResponse.getVehicleVo());
                } else if (dataType == 2) {
                    AddressInfo addressVO = (AddressInfo) data.getSerializableExtra("extra_result_data_order_address");
                    getPresenter().dispatchByAddress(this, taskDetailResponse.getCheckAcceptVo().getCheckTaskId(), dataType, addressVO, taskDetailResponse.getVehicleVo());
                }
            } else if (400 == requestCode) {
                // The whole Intent is kept so that operation 9 can hand all of its extras to
                // saveCleanType.
                washResultIntent = data;
                int style = data.getIntExtra("wash_style", 1);
                int addressStyle = data.getIntExtra("wash_address_style", 1);
                data.getStringExtra("wash_choose_dept");
                data.getStringExtra("wash_choose_distributor");
                String deptName = data.getStringExtra("wash_choose_dept_name");
                String distributorName = data.getStringExtra("wash_choose_distributor_name");
                // Example: wash_style 1 shows the literal 自洗. Style 2 with distributor name "A"
                // shows 供应商/A, and a missing name gives 供应商/null.
                tvTypeContent.setText(style == 1 ? "自洗" : "供应商/" + distributorName);
                // Address styles 1 and 2 show the chosen department name; any other style shows
                // the distribute string resource.
                if (addressStyle == 1 || addressStyle == 2) {
                    tvAddressContent.setText(deptName);
                } else {
                    tvAddressContent.setText(getString(StringResources.wo_work_order_wash_distribute));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        // The type block opens the wash handling screen only when the response has a vehicle.
        if (id == ViewIdResources.root) {
            if (taskDetailResponse.getVehicleVo() != null) {
                WashHandleActivity.start(this, taskId, taskDetailResponse.getVehicleVo());
            }
        } else if (id == ViewIdResources.tv_check_list) {
            WashCheckListActivity.start(getContext(), taskId);
        }
    }

    @Override
    public void bindContent(TaskDetailHttpResponse taskDetailResponse) {
        // A null response leaves every view as it was.
        if (null != taskDetailResponse) {
            CleanVo cleanVo = taskDetailResponse.getCleanVo();
            if (null != cleanVo) {
                // A nonzero clean type means the type was already submitted, so the block becomes
                // read-only: its click listener is removed and the arrow is hidden.
                if (cleanVo.getCleanType() != 0) {
                    //表示已提交
                    typeLayout.setVisibility(View.VISIBLE);
                    tvTypeContent.setText(cleanVo.getCleanTypeName());
                    tvAddressContent.setText(cleanVo.getCleanAddress());
                    typeLayout.setOnClickListener(null);
                    tvTypeArrow.setVisibility(View.GONE);
                } else {//表示还没有维护
                    if (cleanVo.getHandlerFlag()) {//有权限
                        typeLayout.setVisibility(View.VISIBLE);
                        typeLayout.setOnClickListener(this);
                        // A selection made locally but not yet saved survives a reload; the texts
                        // are cleared only when nothing has been chosen.
                        if (null == washResultIntent) {
                            tvTypeContent.setText("");
                            tvAddressContent.setText("");
                        }
                        tvTypeArrow.setVisibility(View.VISIBLE);
                    } else {//没权限
                        typeLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                typeLayout.setVisibility(View.GONE);
            }
            //底部
            if (null == taskDetailResponse.getCheckAcceptVo() || TextUtils.isEmpty(taskDetailResponse.getCheckAcceptVo().getCheckTaskId())) {
                // Without a check task id there is nothing to show below.
                rootDownLayout.setVisibility(View.GONE);
            } else {
                rootDownLayout.setVisibility(View.VISIBLE);
                // The check-list link gets the same visibility and listener rule here and again in
                // the finished branch.
                if (taskDetailResponse.getCheckAcceptVo().getCheckRecordFlag()) {
                    tvCheckList.setVisibility(View.VISIBLE);
                    tvCheckList.setOnClickListener(this);
                } else {
                    tvCheckList.setVisibility(View.GONE);
                    tvCheckList.setOnClickListener(null);
                }
                // A non-empty pending message means the check is still running, so only that
                // message is shown and the finished details stay hidden.
                if (!TextUtils.isEmpty(taskDetailResponse.getCheckAcceptVo().getBeProcesseMsg())) {
                    //处理中
                    checkDoneLayout.setVisibility(View.GONE);
                    tvCurrentStatus.setVisibility(View.VISIBLE);
                    tvCurrentStatus.setText(taskDetailResponse.getCheckAcceptVo().getBeProcesseMsg());
                } else {
                    //已完结
                    checkDoneLayout.setVisibility(View.VISIBLE);
                    tvCurrentStatus.setVisibility(View.GONE);
                    checkTimeContent.setText(taskDetailResponse.getCheckAcceptVo().getCheckTime());
                    if (!TextUtils.isEmpty(taskDetailResponse.getCheckAcceptVo().getCheckStatusName())) {
                        checkResultLayout.setVisibility(View.VISIBLE);
                        checkResultContent.setText(taskDetailResponse.getCheckAcceptVo().getCheckStatusName());
                        // Status 0 is drawn in the F56C6C colour; every other status uses 333333.
                        if (taskDetailResponse.getCheckAcceptVo().getCheckStatus() == 0) {
                            checkResultContent.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                        } else {
                            checkResultContent.setTextColor(getResources().getColor(Colors.color_333333));
                        }
                    } else {
                        checkResultLayout.setVisibility(View.GONE);
                    }
                    if (taskDetailResponse.getCheckAcceptVo().getCheckRecordFlag()) {
                        tvCheckList.setVisibility(View.VISIBLE);
                        tvCheckList.setOnClickListener(this);
                    } else {
                        tvCheckList.setVisibility(View.GONE);
                        tvCheckList.setOnClickListener(null);
                    }
                    if (!TextUtils.isEmpty(taskDetailResponse.getCheckAcceptVo().getCheckRemark())) {
                        checkRemarkLayout.setVisibility(View.VISIBLE);
                        checkRemarkContent.setText(taskDetailResponse.getCheckAcceptVo().getCheckRemark());
                    } else {
                        checkRemarkLayout.setVisibility(View.GONE);
                    }
                    // Photos are shown read-only, with adding and deleting turned off. The maximum
                    // count equals the number of URLs; for example, 3 URLs set a limit of 3.
                    if (taskDetailResponse.getCheckAcceptVo().getCheckImgs() != null
                            && taskDetailResponse.getCheckAcceptVo().getCheckImgs().size() > 0) {
                        checkCertificateLayout.setVisibility(View.VISIBLE);
                        uploadImageView.setVisibility(View.VISIBLE);
                        ArrayList<PhotoSelectResult> selectResults = new ArrayList<>();
                        for (String url : taskDetailResponse.getCheckAcceptVo().getCheckImgs()) {
                            selectResults.add(new PhotoSelectResult(url));
                        }
                        uploadImageView.setImageUrlList(selectResults);
                        uploadImageView.setEnable(false);
                        uploadImageView.setCanDelete(false);
                        uploadImageView.initWithFragment(this);
                        uploadImageView.setMaxImageCount(selectResults.size());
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
        // When the dispatch produced a new task id, that task's detail opens with taskType 4. An
        // empty id leaves the screen unchanged.
        if (!TextUtils.isEmpty(response.getNewTaskId())) {
            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
            intent.putExtra("taskId", response.getNewTaskId());
            intent.putExtra("taskType", 4);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onCleanTypeSaved(SaveCleanTypeResponse response) {
        // If the save also dispatched, the dispatch task's detail opens. Otherwise the chosen type
        // is cleared and this task reloads, so bindContent shows the saved values.
        if (response.getDispatch()) {
            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
            intent.putExtra("taskId", response.getDispatchTaskId());
            intent.putExtra("taskType", 4);
            getContext().startActivity(intent);
        } else {
            washResultIntent = null;
            onHideProgress();
        }
    }
}
