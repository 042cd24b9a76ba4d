/*
 * Confirms with the user, then asks the server to take the transfer order in orderId.
 * showConfirmDialog builds a themed dialog whose confirm button dismisses it and calls
 * sendAcceptRequest. That method runs the take-task request and reports the outcome to the
 * callback set on the base class. Cancel only dismisses the dialog and sends nothing.
 */
package transfer.presenter.action;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.ThemedDialogBuilder;
import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTakeTaskRequest;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class TransferAcceptAction extends TransferOrderAction {
    public TransferAcceptAction(Context context) {
        super(context);
    }

    private void sendAcceptRequest() {
        // context is cast to BaseFragmentActivity, so this action works only when it was built
        // with such an activity. Any other context throws ClassCastException here.
        TransferTakeTaskRequest transferTakeTaskRequest = new TransferTakeTaskRequest((BaseFragmentActivity) context);
        transferTakeTaskRequest.setTransferOrderId(orderId);
        MapiRequestHelper.execute(transferTakeTaskRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                // Without a callback, the result is simply dropped.
                if (null != callback)
                    callback.onResult(false);
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if (null != callback)
                    callback.onResult(true);
            }
        });
    }

    public void showConfirmDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setPositiveButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the request goes out, so it is not left open while
                // the call runs.
                dialog.dismiss();
                sendAcceptRequest();
            }
        });
        builder.setNegativeButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the callback uncalled, so a caller waiting for onResult gets
                // nothing.
                dialog.dismiss();
            }
        });
        builder.setMessage(BizBaseApplication.getInstance().getString(StringIds.asset_confirm_accept_order));
        builder.create().show();
    }
}
