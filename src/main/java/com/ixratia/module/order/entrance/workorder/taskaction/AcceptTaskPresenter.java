/*
 * Accept action built on StartTaskPresenter. It asks for confirmation in a dialog and sends the
 * accept request only after the user confirms. setTaskId and setListener should be called before
 * showAcceptDialog.
 */
package com.ixratia.module.order.entrance.workorder.taskaction;

import android.content.Context;

import app.dialog.ThemedDialogBuilder;
import app.resources2.StringResources;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.AcceptTaskHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

/**
 * Asks the user to confirm, then accepts the task and reports the result to the listener.
 * Dismissing the dialog reports nothing.
 */
public class AcceptTaskPresenter extends StartTaskPresenter {

    public AcceptTaskPresenter(Context context) {
        super(context);
    }

    public void showAcceptDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(StringResources.wo_accept_work_order_title);
        builder.setNegativeButton(StringResources.cancel, (dialog, which) -> dialog.dismiss());
        // The dialog is dismissed first, then the request is sent with the id set through
        // setTaskId.
        builder.setPositiveButton(StringResources.confirm, (dialog, which) -> {
            dialog.dismiss();
            acceptTask();
        });
        builder.create().show();
    }

    /**
     * Reuses the base class's loading host and result callback, so the listener receives the same
     * true or false report as for a start.
     */
    private void acceptTask() {
        AcceptTaskHttpRequest request = new AcceptTaskHttpRequest(flagHost());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, resultCallback());
    }
}
