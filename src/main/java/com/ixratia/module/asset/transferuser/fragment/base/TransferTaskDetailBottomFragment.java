/*
 * Fills the lower half of a transfer task detail screen from a TransferTaskDetailResponse, and
 * handles its call, order-detail and redispatch taps. initViews registers a listener on the parent
 * TransferTaskDetailBaseFragment, so this fragment must be nested in one. Each response the
 * listener receives goes through renderDetail, which fills the views and shows or hides sections
 * based on status codes and empty fields. renderDetail also keeps the order, handler, transfer,
 * cancel and process parts in fields, which the click methods read later. taskId comes from the
 * arguments bundle, and TransferTaskDetailBottomFragment_ViewBinding wires the click methods to
 * views.
 */
package com.ixratia.module.asset.transferuser.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helper.android.base.util.text.PhoneFormatter;
import app.res.anim.Layout;
import app.res.anim.DrawableIds;
import app.ui.state.BasePresenter;
import app.aspect.ClickAspect;
import app.dialog.TelDialog;

import com.ixratia.module.asset.transferuser.activity.TransferDispatchActivity;
import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;
import com.ixratia.module.asset.transferuser.activity.TransferOrderDetailActivity;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskCancelInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskHandleInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskOrderInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskTransferInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferFailureReason;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TransferTaskDetailBottomFragment extends BaseMvpFragment {

    /**
     * The view fields are assigned by TransferTaskDetailBottomFragment_ViewBinding and set back to
     * null by its unbind, so they are null before binding and after unbinding.
     */
    TextView orderUsername;
    TextView orderUserphone;
    LinearLayout orderInfoContainer;
    TextView orderInfoTitle;
    TextView handlerUsername;
    TextView handlerUserphone;
    LinearLayout handlerInfoContainer;
    TextView handlerInfoTitle;
    ImageView handlerImageIv;
    TextView handlerChangeEntrance;
    TextView taskNo;
    TextView taskSource;
    LinearLayout taskInfoContainer;
    TextView transferTypeTv;
    TextView transferDeptTv;
    TextView transferCityTv;
    TextView taskInfoTitle;
    TextView createTime;
    RelativeLayout createTimeContainer;
    TextView dispatchTime;
    RelativeLayout dispatchTimeContainer;
    TextView beginTime;
    RelativeLayout beginTimeContainer;
    TextView completeTime;
    RelativeLayout completeTimeContainer;
    TextView cancelTime;
    RelativeLayout cancelTimeContainer;

    /**
     * Declared as a plain View because the binding looks it up without a type cast; only its
     * visibility is changed.
     */
    View cancelReasonContainer;

    //任务取消原因
    TextView cancelReasonDescTv;
    TextView cancelReasonRemarkTv;

    ViewGroup failureReasonContainer;
    TextView failureReasonText;
    TextView failureSubReasonText;
    TextView failureRemarkText;
    TextView failureTimeText;

    /**
     * These hold the parts of the last rendered response. onPhoneClick, onHandlerPhoneClick and
     * onConvertEntranceClick read them, so those taps do nothing useful until a response with
     * these parts has arrived.
     */
    private TaskOrderInfo orderInfo;
    private TaskHandleInfo handlerInfo;
    /**
     * Stays null when no bundle or no "taskId" key is given; in that case onConvertEntranceClick
     * returns early, while onOrderDetailClick still passes the null on.
     */
    private String taskId;
    //转出信息、取消原因信息的集合
    private TaskTransferInfo transferInfo;
    private TaskCancelInfo cancelReasonInfo;
    private TaskProcessLineInfo processInfo;

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            taskId = bundle.getString("taskId");
        }
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_base_task_bottom_fragment;
    }

    @Override
    public void initViews(View view) {
        ((TransferTaskDetailBaseFragment) getParentFragment()).addDataListener(info -> {
            // Describes this listener call with the static join point and the response. The
            // finally block hands it to ClickAspect after renderDetail, even when renderDetail
            // throws.
            JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this, info);
            try {
                renderDetail(info);
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });

        // Makes the three section titles look bold by setting fake bold on their paint rather than
        // changing the typeface.
        emphasizeText(taskInfoTitle);
        emphasizeText(orderInfoTitle);
        emphasizeText(handlerInfoTitle);
    }

    /**
     * Filled once by the static block below, before any instance exists, and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart traceJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TransferTaskDetailBottomFragment.java", TransferTaskDetailBottomFragment.class);
        // The signature strings describe the listener lambda, which takes a
        // TransferTaskDetailResponse named info and returns void.
        traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.ixratia.module.asset.transferuser.fragment.base.TransferTaskDetailBottomFragment", "com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse", "info", "", "void"), 166);
    }

    /**
     * Does nothing for a null response. A response without task info returns before any view is
     * touched, so the screen keeps its previous content and the cached order and handler fields
     * keep their old values.
     */
    private void renderDetail(TransferTaskDetailResponse info) {
        if (info != null) {
            transferInfo = info.getTaskInfo();
            if (transferInfo == null) {
                return;
            }
            //转出信息集合
            taskNo.setText(transferInfo.getTransferNo());
            taskSource.setText(transferInfo.getTaskSource());
            transferTypeTv.setText(transferInfo.getTaskType());
            transferDeptTv.setText(transferInfo.getTransferDept());
            transferCityTv.setText(transferInfo.getTransferCity());

            // When orderInfo is null the order section is left as it is, so text from an earlier
            // response stays visible.
            orderInfo = info.getOrderInfo();
            if (orderInfo != null) {
                orderUsername.setText(orderInfo.getCustomerName());
                orderUserphone.setText(orderInfo.getCustomerTel());
            }

            handlerInfo = info.getHandlerInfo();
            // Status 1 hides and clears the handler section even when handler data is present. The
            // handlerInfo field still keeps that handler, so onConvertEntranceClick would still
            // send its id.
            if (transferInfo.getStatus() == 1 || handlerInfo == null) {
                handlerInfoContainer.setVisibility(View.GONE);
                handlerUsername.setText("");
                handlerUserphone.setText("");
            } else {
                handlerInfoContainer.setVisibility(View.VISIBLE);
                // The avatar is loaded only for a non-empty URL. Otherwise handlerImageIv keeps
                // whatever it showed before.
                if (!TextUtils.isEmpty(handlerInfo.getHandlerHeadPic())) {
                    com.sz.ucar.framework.image.ImageRequest builder = app.image.ImageLoader.load(handlerInfo.getHandlerHeadPic());
                    builder.placeholder(DrawableIds.asset_transfer_avatar);
                    builder.into(BizBaseApplication.getInstance(), handlerImageIv);
                }
                handlerUsername.setText(handlerInfo.getHandlerName());
                handlerUserphone.setText(handlerInfo.getHandlerTel());
            }
            //任务流程（创建时间、开始处理时间、派发时间）
            processInfo = info.getProcessInfo();
            // A null processInfo skips the whole timeline. Otherwise the create time is always
            // written, while each other time row is hidden when its string is empty.
            if (processInfo != null) {
            createTime.setText(processInfo.getCreateTime());
            //开始处理时间
            if (TextUtils.isEmpty(processInfo.getStartTime())) {
                beginTimeContainer.setVisibility(View.GONE);
            }else {
                beginTimeContainer.setVisibility(View.VISIBLE);
                beginTime.setText(processInfo.getStartTime());
            }
            //派单时间
            if (TextUtils.isEmpty(processInfo.getDispatchTime())) {
                dispatchTimeContainer.setVisibility(View.GONE);
            }else {
                dispatchTimeContainer.setVisibility(View.VISIBLE);
                dispatchTime.setText(processInfo.getDispatchTime());
            }
            //完成时间
            if (TextUtils.isEmpty(processInfo.getCompleteTime())) {
                completeTimeContainer.setVisibility(View.GONE);
            }else {
                completeTime.setText(processInfo.getCompleteTime());
                completeTimeContainer.setVisibility(View.VISIBLE);
            }

            //取消时间
            if (TextUtils.isEmpty(processInfo.getCancelTime())) {
                cancelTimeContainer.setVisibility(View.GONE);
            }else {
                cancelTime.setText(processInfo.getCancelTime());
                cancelTimeContainer.setVisibility(View.VISIBLE);
            }
            }

            //任务取消原因
            cancelReasonInfo = info.getCancelReasonInfo();
            // The cancel reason is shown only for status 0 with reason data present. For example,
            // status 0 with a null cancelReasonInfo hides the section and clears both texts.
            if (transferInfo.getStatus() == 0 && cancelReasonInfo != null) {
                cancelReasonContainer.setVisibility(View.VISIBLE);
                cancelReasonDescTv.setText(cancelReasonInfo.getReasonName());
                cancelReasonRemarkTv.setText(cancelReasonInfo.getReasonRemark());
            } else {
                cancelReasonContainer.setVisibility(View.GONE);
                cancelReasonDescTv.setText("");
                cancelReasonRemarkTv.setText("");
            }
            //转出失败原因
            TransferFailureReason reason = info.getReasonInfo();
            // The failure reason depends only on whether the data is present, not on the status.
            // When the section is hidden its texts are not cleared.
            if (null == reason) {
                failureReasonContainer.setVisibility(View.GONE);
            } else {
                failureReasonContainer.setVisibility(View.VISIBLE);
                failureReasonText.setText(reason.getReasonName());
                failureSubReasonText.setText(reason.getSubReasonName());
                failureRemarkText.setText(reason.getRemark());
                failureTimeText.setText(reason.getLastSubmitTimeStr());
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        // This fragment uses no presenter.
        return null;
    }

    /**
     * Shows the call dialog only after a response with a non-empty customer phone has been
     * rendered.
     */
    public void onPhoneClick() {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getCustomerTel())) {
            TelDialog.showToCall(getContext(), orderInfo.getCustomerTel());
        }
    }

    public void onHandlerPhoneClick() {
        if (handlerInfo != null && !TextUtils.isEmpty(handlerInfo.getHandlerTel())) {
            TelDialog.showToCall(getContext(), handlerInfo.getHandlerTel());
        }
    }

    /**
     * Passes taskId as it is, even when it is null.
     */
    public void onOrderDetailClick() {
        TransferOrderDetailActivity.start(getContext(), taskId);
    }

    //转派
    public void onConvertEntranceClick() {
        // Stops here when there is no task id.
        if (PhoneFormatter.isEmpty(taskId)) {
            return;
        }

        // Opens the dispatch screen in redispatch mode. current_handler_id is added only when a
        // handler has been rendered, including when status 1 hid the handler section.
        Intent intent = new Intent(getActivity(), TransferDispatchActivity.class);
        intent.putExtra("taskId", taskId);
        if (null != handlerInfo) {
            intent.putExtra("current_handler_id", handlerInfo.getHandlerId());
        }
        intent.putExtra("is_redispatch", true);
        startActivity(intent);
    }

    /**
     * Sets fake bold on the view's TextPaint, which takes effect on the next draw.
     */
    private void emphasizeText(TextView tv) {
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
    }
}
