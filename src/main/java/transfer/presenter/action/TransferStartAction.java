/*
 * Tells the server to start the transfer order in orderId, with no confirmation step. execute
 * sends the start-task request at once. The outcome goes to the base class callback if one is set.
 */
package transfer.presenter.action;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferStartTaskRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class TransferStartAction extends TransferOrderAction {
    public TransferStartAction(Context context) {
        super(context);
    }

    private void sendStartRequest() {
        // The context cast fails with ClassCastException unless the action was built with a
        // BaseFragmentActivity.
        TransferStartTaskRequest transferStartTaskRequest = new TransferStartTaskRequest((BaseFragmentActivity) context);
        transferStartTaskRequest.setTransferOrderId(orderId);
        MapiRequestHelper.execute(transferStartTaskRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {


            @Override
            public void onFinished(boolean isException, Object data) {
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

    /**
     * Each call sends a fresh request for the current orderId.
     */
    public void execute() {
        sendStartRequest();
    }
}
