/*
 * Carries out the action buttons of a task row. Each known button code opens a screen for the
 * task. The start-operation code first asks for confirmation and then calls the server. After a
 * successful start, the host view is refreshed and a toast shown. If the server reports the task
 * not finished, its business message appears in a dialog and the list is left as it is. Dialog
 * button bodies report each click to ClickAspect in a finally block.
 */
package com.ixratia.module.asset.online.list;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.res.anim.StringIds;
import app.toast.ToastUtils;
import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.BasePresenter;

import com.google.gson.Gson;
import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.commonbusiness.mapi.AbstractTaskRequest;
import com.ixratia.module.asset.online.detail.activity.DataConfirmActivity;
import com.ixratia.module.asset.online.detail.activity.PickCarActivity;
import com.ixratia.module.asset.online.detail.activity.UploadExceptionActivity;
import com.ixratia.module.asset.online.main.OnlineCreateAllocateActivity;
import com.ixratia.module.asset.online.model.dto.StartOperateResponse;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

public class OnlineTaskListPresenter extends BasePresenter<OnlineTaskListView> {
    /**
     * Descriptors for the two dialog button lambdas, used to build the JoinPoint passed to
     * ClickAspect.
     */
    private static final JoinPoint.StaticPart operateJoinPoint;
    private static final JoinPoint.StaticPart confirmJoinPoint;

    static {
        Factory factory = new Factory("OnlineTaskListPresenter.java", OnlineTaskListPresenter.class);
        confirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$showConfirmDialog$1", "com.ixratia.module.asset.online.list.OnlineTaskListPresenter", "android.content.DialogInterface:int", "dialog1:which", "", "void"), 136);
        operateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onOperateButtonClicked$0", "com.ixratia.module.asset.online.list.OnlineTaskListPresenter", "com.sz.ucar.commonsdk.commonlib.activity.BaseActivity:com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo:android.content.DialogInterface:int", "context:item:dialog:which", "", "void"), 75);
    }


    public OnlineTaskListPresenter(Context context, OnlineTaskListView hostView) {
        super(context, hostView);
    }

    public void handleButtonCode(BaseActivity context, String buttonCode, OnlineTaskListItemVo viewModel) {
        // Switching on a String throws NullPointerException for a null code, while unknown codes
        // are only logged. Three different codes share the exception upload screen.
        switch (buttonCode) {
            case "070001003004001003":
                //提车
                openPickCar((FragmentActivity) context, viewModel);
                break;
            case "070001003004001002":
                //资料确认
                openDataConfirm((FragmentActivity) context, viewModel);
                break;
            case "070001003004003002":
                //开始运营
                onOperateButtonClicked(context, viewModel);
                break;
            case "070001003004004001":
                //创建调拨
                openCreateAllocate(context, viewModel);
                break;
            case "070001003004001001":
            case "070001003004002001":
            case "070001003004003001":
                //上报异常
                openUploadException((FragmentActivity) context, viewModel);
                break;
            default:
                Log.e("OnlineTaskListPresenter", "Invalid button code:" + buttonCode);
                break;
        }
    }

    private void openPickCar(FragmentActivity context, OnlineTaskListItemVo item) {
        PickCarActivity.start(context,item.getTaskId());
    }

    private void openCreateAllocate(BaseActivity context, OnlineTaskListItemVo item) {
        OnlineCreateAllocateActivity.start(context, item.getTaskId());
    }

    private void openUploadException(FragmentActivity context, OnlineTaskListItemVo item) {
        UploadExceptionActivity.start(context, item.getTaskId());
    }

    private void onOperateButtonClicked(BaseActivity context, OnlineTaskListItemVo item) {
        // Nothing is sent unless the user confirms; the cancel button only dismisses the dialog.
        showConfirmDialog(context, context.getString(StringIds.asset_confirm_start_operate), (dialog1, which) -> {
            JoinPoint joinPoint = Factory.makeJP(operateJoinPoint, this, this, new Object[]{context, item, dialog1, Conversions.intObject(which)});
            try {
                // The request call comes before the dismiss. The reply arrives later through the
                // callback in requestStartOperate.
                requestStartOperate(context, item);
                dialog1.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
    }

    private void requestStartOperate(BaseActivity context, OnlineTaskListItemVo item) {
        // Anonymous request whose body is the JSON map {"taskId": ...}, built from the taskId
        // field of AbstractTaskRequest and posted to the action path below.
        AbstractTaskRequest request = new AbstractTaskRequest(context,item.getTaskId()) {
            @Override
            public String getParamString() {
                Map<String, Object> map = new HashMap<>(1);
                map.put("taskId", taskId);
                return new Gson().toJson(map);
            }

            @Override
            public String getUrlAction() {
                return "action/bos/ams/newcar/task/business";
            }
        };
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<StartOperateResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<StartOperateResponse> response) {
                OnlineTaskListView view = getView();
                // With no view attached, the reply is dropped: no dialog, refresh or toast.
                if (view == null) {
                    return;
                }
                //不能进行运营拒绝弹窗
                if (!response.getContent().isFinished()) {
                    // The OK button only closes the message, and the list is not refreshed in this
                    // case.
                    showMessageDialog(context, response.getContent().getBusinessMsg(), (dialog, which) -> {
                        dialog.dismiss();
                    });
                    return;
                }
                //成功,刷新页面
                view.refresh();
                // The fragment implements refresh by reloading its list through the loader; the
                // success toast follows.
                ToastUtils.showResource(context, StringIds.asset_operate_success, true);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Shows a message with confirm and cancel buttons. The caller's listener handles confirm, and
     * cancel only dismisses.
     */
    public void showConfirmDialog(FragmentActivity context, String message, DialogInterface.OnClickListener onConfirmButtonClicked) {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.confirm, onConfirmButtonClicked);
        builder.setNegativeButton(StringIds.cancel, (dialog, which) -> {
            // The JoinPoint is built with null this and target because this listener reads no
            // instance state.
            JoinPoint joinPoint = Factory.makeJP(confirmJoinPoint, null, null, dialog, Conversions.intObject(which));
            try {
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        builder.create().show();
    }

    private void openDataConfirm(FragmentActivity context, OnlineTaskListItemVo item) {
        DataConfirmActivity.start(context, item.getTaskId());
    }

    /**
     * Single-button form of showConfirmDialog with no cancel. The caller's listener decides what
     * OK does; the start-operation reply handler only dismisses.
     */
    public void showMessageDialog(FragmentActivity context, String message, DialogInterface.OnClickListener onConfirmButtonClicked) {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.confirm, onConfirmButtonClicked);
        builder.create().show();
    }
}
