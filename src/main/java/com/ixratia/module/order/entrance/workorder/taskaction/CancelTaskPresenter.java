/*
 * Cancel action built on StartTaskPresenter. showCancelDialog builds the reason dialog, then
 * fetches the cancel reasons for the task type set through setTaskType and shows the dialog only
 * once they arrive. The reason the user picks goes to cancelTask, which sends the task id, reason
 * id and remark and reports the result through the shared callback.
 */
package com.ixratia.module.order.entrance.workorder.taskaction;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.resources2.StringResources;

import com.ixratia.module.order.entrance.workorder.dialog.CancelOrTerminateReasonDialogHelper;
import com.ixratia.module.order.entrance.workorder.mapi.CancelTaskReasonHttpRequest;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateListBean;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.cancel.CancelTaskHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Loads the cancel reasons of the task type, lets the user pick one, then cancels the task and
 * reports the result to the listener. The context must be a FragmentActivity.
 */
public class CancelTaskPresenter extends StartTaskPresenter {

    /** Reason type of a cancel (2 is a terminate). */
    private static final int REASON_TYPE_CANCEL = 1;

    /**
     * Rebuilt on every showCancelDialog call; the reason listener and the fetch callback both use
     * the latest instance.
     */
    private CancelOrTerminateReasonDialogHelper dialogHelper;

    public CancelTaskPresenter(Context context) {
        super(context);
    }

    public void showCancelDialog() {
        // The cast throws when the context is not a FragmentActivity.
        dialogHelper = new CancelOrTerminateReasonDialogHelper(context, ((FragmentActivity) context).getSupportFragmentManager());
        dialogHelper.setTitle(context.getString(StringResources.wo_cancel_work_order_title));
        // Any choice closes the dialog, but only a non-null reason leads to a cancel request.
        dialogHelper.setListener(reason -> {
            dialogHelper.dismissDialog();
            if (reason != null) {
                cancelTask(reason);
            }
        });
        CancelTaskReasonHttpRequest request = new CancelTaskReasonHttpRequest(flagHost());
        request.setTaskType(taskType);
        request.setReasonType(REASON_TYPE_CANCEL);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CancelOrTerminateListBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CancelOrTerminateListBean> response) {
                // If the reply has no content, the dialog is never shown and the listener is not
                // told anything.
                if (response.getContent() != null) {
                    dialogHelper.setReasons(response.getContent().getReasonList());
                    dialogHelper.show();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    private void cancelTask(CancelOrTerminateReason reason) {
        CancelTaskHttpRequest request = new CancelTaskHttpRequest(flagHost());
        request.setTaskId(taskId);
        // The same value 1 is sent as the cancel type, just as it was sent as the reason type for
        // the list.
        request.setCancelType(REASON_TYPE_CANCEL);
        request.setReasonId(reason.getReasonId());
        // The reason's value is sent as the request's remark.
        request.setRemark(reason.getValue());
        MapiRequestHelper.execute(request, resultCallback());
    }
}
