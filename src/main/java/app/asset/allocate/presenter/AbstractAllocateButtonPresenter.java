/*
 * Turns the button codes of an allocate-task list item into actions. handleButtonCode matches each
 * known code string to an opener that starts a screen, navigates by route, shows a throttled toast
 * or asks for confirmation. The accept path runs confirmAccept, then showConfirmDialog, then
 * grabTask; on success, grabTask toasts and calls the view's onDataChanged so the list can reload.
 * Dispatch and redispatch screens are started with distinct request codes, and onDispatchResult
 * checks results against those codes to pick the success toast.
 */
package app.asset.allocate.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ThemedDialogBuilder;
import app.res.anim.StringIds;
import app.helper.android.base.util.text.PhoneFormatter;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.allocate.detail.activity.ConfirmCallOutActivity;
import com.ixratia.module.asset.allocate.detail.activity.ConfirmTransferInActivity;
import com.ixratia.module.asset.allocate.detail.activity.CreateDispatchOrderActivity;
import com.ixratia.module.asset.allocate.detail.activity.TurnOutCancelActivity;
import com.ixratia.module.asset.allocate.detail.mapi.AllocateDetailInfo;
import com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity;
import com.ixratia.module.asset.allocate.model.dto.AbstractAllocateTaskRequest;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskAcceptRequest;
import com.ixratia.module.asset.allocate.model.vo.AllocateListItemVo;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * Generic over the view so subclasses get their own view type back from getView(); the view must
 * at least offer onDataChanged.
 */
public abstract class AbstractAllocateButtonPresenter<V extends AllocateDataView> extends BasePresenter<V> {
    /**
     * Source of the throttled toast stream; only openDispatch pushes to it, when dispatch is
     * refused.
     */
    private PublishSubject<String> messageSubject;

    protected AbstractAllocateButtonPresenter(final Context context, V view) {
        super(context, view);
        messageSubject = PublishSubject.create();
        // throttleFirst lets the first message through and drops any others for two seconds, so
        // repeated taps show one toast. For example, taps at 0 s, 0.5 s and 2.1 s give toasts at 0
        // s and 2.1 s. Toasts are shown on the main thread.
        messageSubject.throttleFirst(2L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(msg -> ToastUtils.show(context, msg, true));
    }

    /**
     * Three outcomes in priority order: an existing dispatch task opens its detail by route, a
     * dispatchable item opens the create screen, and otherwise the item's refusal tip is toasted.
     * Boolean.TRUE.equals treats a null flag as false.
     */
    private void openDispatch(FragmentActivity activity, AllocateListItemVo item) {
        // 已经有调度提示
        if (Boolean.TRUE.equals(item.isHasDispatchTask())) {
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/taskdetail");
            postcard.withString("taskId", item.getDispatchTaskId());
            postcard.withInt("taskType", 4);
            postcard.navigation(activity);
        } else if (item.getCanDispatch()) { // 可以调度 跳转到调度页面
            // Item fields are copied into AllocateDetailInfo through setters whose names do not
            // match the values. For example, the task id goes into setRemark and the out-city id
            // into setStatusText, so whatever reads this object must use the same pairing.
            AllocateDetailInfo info = new AllocateDetailInfo();
            info.setRemark(item.getTaskId());
            info.setStatusText(item.getOutCityId());
            info.setOrderNo(item.getInCityId());
            info.setVehicleModel(item.getOutStore());
            info.setPlateNo(item.getOutAddress());
            info.setDriverName(item.getOutStoreId());
            info.setCount(item.getStatus());
            CreateDispatchOrderActivity.start(activity, info);
        } else {
            messageSubject.onNext(item.getNoDispatchTip());
        }
    }

    private void openTurnOutCancel(FragmentActivity activity, AllocateListItemVo item) {
        TurnOutCancelActivity.startTurnOutCancel(activity, item.getTaskId());
    }

    /**
     * Uses request_asset_dispatch, so onDispatchResult shows the dispatch success toast when this
     * screen returns RESULT_OK.
     */
    protected void openAllocateDispatch(FragmentActivity activity, AllocateListItemVo item) {
        AllocateDispatchActivity.start(activity, item.getTaskId(), item.getStatus(), request_asset_dispatch);
    }

    /**
     * Request codes that tell first dispatch apart from redispatch in onDispatchResult; the two
     * must stay distinct.
     */
    private static final int request_asset_dispatch = 1000;
    private static final int request_asset_redispatch = 1001;

    /**
     * Started through startWithType with the redispatch code, so a RESULT_OK return shows the
     * redispatch toast.
     */
    protected void openRedispatch(FragmentActivity activity, AllocateListItemVo item) {
        AllocateDispatchActivity.startWithType(activity, item.getTaskId(), item.getStatus(), request_asset_redispatch);
    }

    /**
     * With an empty inbound handover id, opens the transfer-in confirmation with the task,
     * vehicle, status and both city ids. Once the id is present, it shows that handover's detail
     * instead.
     */
    protected void openTransferIn(FragmentActivity activity, AllocateListItemVo item) {
        if (PhoneFormatter.isEmpty(item.getInHandoverTaskId())) {
            ConfirmTransferInActivity.start(activity, item.getTaskId(), item.getVehicleId(), item.getStatus(), item.getInCityId(), item.getOutCityId());
        } else {
            HandoverDetailActivity.start(activity, item.getInHandoverTaskId(), true);
        }
    }

    /**
     * Same choice for the outbound side: the call-out confirmation while the outbound handover id
     * is empty, otherwise that handover's detail.
     */
    protected void openCallOut(FragmentActivity activity, AllocateListItemVo item) {
        if (PhoneFormatter.isEmpty(item.getOutHandoverTaskId())) {
            ConfirmCallOutActivity.start(activity, item.getTaskId(), item.getVehicleId());
        } else {
            HandoverDetailActivity.start(activity, item.getOutHandoverTaskId(), true);
        }
    }

    /**
     * Ignores anything but RESULT_OK. A msgRes of 0 means no toast for unrelated codes. For
     * example, requestCode 1000 with RESULT_OK toasts the dispatch message, while 42 toasts
     * nothing.
     */
    public void onDispatchResult(FragmentActivity activity, int requestCode, int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        int msgRes = 0;
        if (requestCode == request_asset_redispatch) {
            msgRes = StringIds.asset_redispatch_success;
        } else if (requestCode == request_asset_dispatch) {
            msgRes = StringIds.asset_dispatch_success;
        }
        if (msgRes != 0) {
            ToastUtils.show(activity, msgRes, true);
        }
    }

    /**
     * Codes are compared as exact strings, and unknown codes are only logged. A null buttonCode
     * throws NullPointerException from the string switch.
     */
    public void handleButtonCode(FragmentActivity activity, String buttonCode, AllocateListItemVo item) {
        switch (buttonCode) {
            case "070001003003005001": //领取
                confirmAccept(activity, item);
                break;
            case "070001003003003001": // 入库交接
                openTransferIn(activity, item);
                break;
            case "070001003003004004":
                openCallOut(activity, item);
                break;
            case "070001003003004002": // 调度
                openDispatch(activity, item);
                break;
            case "070001003003004003":
                openTurnOutCancel(activity, item);
                break;
            case "070001003003005002":
                openAllocateDispatch(activity, item);
                break;
            case "070001003003004001": // 重新调度
                openRedispatch(activity, item);
                break;
            default:
                Log.i("AllocateButtonPresenter", "Invalid button code:" + buttonCode);
                break;
        }
    }

    /**
     * Toasts and asks the view to reload only on success, because onFinished is empty. The view is
     * read when the callback arrives and is checked for null before use.
     */
    private void grabTask(final FragmentActivity c, AbstractAllocateTaskRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                ToastUtils.show(c, StringIds.asset_repair_list_grab_success, true);
                AllocateDataView dataView = AbstractAllocateButtonPresenter.this.getView();
                if (dataView != null) {
                    dataView.onDataChanged();
                }
            }
        });
    }

    /**
     * The vehicle number is formatted into the confirmation text. The accept request is built only
     * after the user confirms, and getView() is read at that moment.
     */
    protected void confirmAccept(final FragmentActivity activity, final AllocateListItemVo item) {
        String msg = activity.getString(StringIds.asset_confirm_accept_allocate_task, item.getVehicleNo());
        showConfirmDialog(activity, msg, (dialog, which) -> {
            dialog.dismiss();
            grabTask(activity, new AllocateTaskAcceptRequest(getView(), item.getTaskId()));
        });
    }

    /**
     * The positive button runs the caller's listener (confirmAccept's listener dismisses the
     * dialog itself before sending); the negative button only dismisses.
     */
    public void showConfirmDialog(FragmentActivity activity, String msg, DialogInterface.OnClickListener acceptListener) {
        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton(StringIds.confirm, acceptListener);
        builder.setNegativeButton(StringIds.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
