/*
 * Shared presenter logic for the action buttons on a settlement task. onButtonClick sends a button
 * code to a handler that either opens another screen or asks for confirmation and then sends a
 * task request. Dispatch screens are started with one of two request codes. The hosting screen has
 * to pass its results to onActivityResult, which turns an OK result for either code into the
 * matching success toast. Confirmed start and accept actions go through requestTask, which shows a
 * toast on success and asks the attached view to reload. Subclasses may override any of the
 * protected handlers.
 */
package com.ixratia.module.asset.settle.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ThemedDialogBuilder;
import app.ui.state.BasePresenter;
import app.res.anim.StringIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.settle.detail.SettleFinishActivity;
import com.ixratia.module.asset.settle.dispatch.SettleTaskDispatchActivity;
import com.ixratia.module.asset.settle.model.vo.SettleTaskListItemVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;

import java.io.Serializable;

/**
 * 结算按钮处理逻辑
 */
public abstract class AbstractSettleButtonPresenter<V extends SettleCommonView> extends BasePresenter<V> {
    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    protected AbstractSettleButtonPresenter(Context context, V view) {
        super(context, view);
    }

    /**
     * 指派请求码
     */
    private static final int REQUEST_CODE_DISPATCH = 1000;
    /**
     * 重新指派请求码
     */
    private static final int REQUEST_CODE_RE_DISPATCH = 1001;

    /**
     * 处理按钮点击
     *
     * @param activity FragmentActivity
     * @param button   按钮编码
     * @param data     数据
     */
    public void onButtonClick(FragmentActivity activity, String button, SettleTaskListItemVo data) {
        // Codes are matched as exact strings, and two codes share the re-dispatch handler. A code
        // with no case is only logged, so a new button does nothing until a case is added. A null
        // code throws NullPointerException, because a String switch calls hashCode.
        switch (button) {
            case "070001003005001002":
                onAcceptButtonClick(activity, data);
                break;
            case "070001003005002002":
                onStartButtonClick(activity, data);
                break;
            case "070001003005002001":
            case "070001003005003001":
                onDispatchButtonClick(activity, data);
                break;
            case "070001003005001001":
                onProcessButtonClick(activity, data);
                break;
            case "070001003005003002":
                onFinishButtonClick(activity, data);
                break;
            default:
                Log.i("SettleButtonPresenter", "Invalid button code:" + button);
        }
    }

    /***
     * 处理初始化分派订单
     * @param activity
     * @param data
     */
    protected void onProcessButtonClick(FragmentActivity activity, SettleTaskListItemVo data) {
        // Opens the dispatch screen with the flag set to false and passes it the worker-list,
        // dispatch and re-dispatch action paths. REQUEST_CODE_DISPATCH lets onActivityResult pick
        // the dispatch toast.
        SettleTaskDispatchActivity.start(activity, data.getTaskId(), false,
                "action/bos/ams/settle/worker/list", "action/bos/ams/settle/dispatch",
                "action/bos/ams/settle/redispatch", REQUEST_CODE_DISPATCH);
    }

    /**
     * 重新指派
     *
     * @param activity FragmentActivity
     * @param data     SettleTaskListItemVo
     */
    protected void onDispatchButtonClick(FragmentActivity activity, SettleTaskListItemVo data) {
        // Same screen and paths as onProcessButtonClick, but with the flag set to true and
        // REQUEST_CODE_RE_DISPATCH, so a successful return shows the re-dispatch toast instead.
        SettleTaskDispatchActivity.start(activity, data.getTaskId(), true,
                "action/bos/ams/settle/worker/list", "action/bos/ams/settle/dispatch",
                "action/bos/ams/settle/redispatch", REQUEST_CODE_RE_DISPATCH);
    }

    /***
     * 开始按钮
     * @param activity
     * @param data
     */
    protected void onStartButtonClick(FragmentActivity activity, SettleTaskListItemVo data) {
        // The request is sent only if the user confirms. Cancel just closes the dialog.
        showConfirmDialog(activity, activity.getString(StringIds.asset_settle_task_start),  (dialogInterface, which) ->{
            dialogInterface.dismiss();
            // The view is passed as the request's caller, and asset_allocate_create_order_success
            // is the toast shown on success.
            requestTask(activity, StringIds.asset_allocate_create_order_success,
                    new SettleStartTaskRequest(this, getView(), data.getTaskId()));
        });
    }

    /**
     * 跳转到任务完工页面
     *
     * @param activity FragmentActivity
     * @param data     SettleTaskListItemVo
     */
    protected void onFinishButtonClick(FragmentActivity activity, SettleTaskListItemVo data) {
        SettleFinishActivity.start(activity, data.getTaskId());
    }

    /**
     * 确认后接受任务
     *
     * @param activity FragmentActivity
     * @param data     SettleTaskListItemVo
     */
    protected void onAcceptButtonClick(FragmentActivity activity, SettleTaskListItemVo data) {
        showConfirmDialog(activity, activity.getString(StringIds.asset_confirm_accept_task), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            // Accept works like start: confirm, dismiss, then send SettleAcceptTaskRequest with
            // the grab-success string as its toast.
            requestTask(activity, StringIds.asset_repair_list_grab_success,
                    new SettleAcceptTaskRequest(this, getView(), data.getTaskId()));
        });
    }

    /***
     * 显示确认弹层
     */
    public void showConfirmDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener clickListener) {
        // Confirm runs the caller's listener, and each listener passed in this class dismisses the
        // dialog itself before acting. Cancel only dismisses.
        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.confirm, clickListener);
        builder.setNegativeButton(StringIds.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        builder.create().show();
    }

    /**
     * 活动结果回调，用于获取是否重新指派返回
     *
     * @param activity    FragmentActivity
     * @param requestCode 请求码
     * @param resultCode  结果码
     */
    public void onActivityResult(FragmentActivity activity, int requestCode, int resultCode) {
        // Any result other than RESULT_OK, such as a cancelled dispatch screen, shows nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_RE_DISPATCH || requestCode == REQUEST_CODE_DISPATCH) {
            // Example: requestCode 1001 with RESULT_OK shows asset_redispatch_success, while 1000
            // shows asset_dispatch_success. Any other code does nothing.
            int dispatchResId = requestCode == REQUEST_CODE_RE_DISPATCH ? StringIds.asset_redispatch_success : StringIds.asset_dispatch_success;
            ToastUtils.showResource(activity, dispatchResId, true);
        }
    }

    /**
     * 发起请求，成功后提示并刷新数据
     */
    private void requestTask(FragmentActivity activity, int successHintRes, MapiHttpRequest request) {
        // The response body is ignored; only whether the call succeeded matters.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable>  response) {
                ToastUtils.showResource(activity, successHintRes, true);
                // The view is read again when the callback runs and null-checked, since it may be
                // gone by then. The toast is still shown either way.
                SettleCommonView mvpView = AbstractSettleButtonPresenter.this.getView();
                if (mvpView != null) {
                    mvpView.onDataChanged();
                }
            }

            // Completion, including the exception case, adds nothing here, so a refresh happens
            // only when onSuccess ran.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

}
