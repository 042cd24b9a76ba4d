/*
 * Loads the list of transfer failure reasons for display, and submits the chosen reason with a
 * remark for a transaction. Each callback reads getView() first and does nothing once it is null,
 * so replies that arrive after the page is gone are dropped. The caller passes the activity for
 * each request, separately from the context given to the constructor.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import asset.transfer.user.view.TransferFailReasonView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.TransferFailReasonRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferFailReasonResponse;
import com.ixratia.module.asset.transferuser.mapi.TransferFailReasonSubmitRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class TransferFailReasonPresenter extends BasePresenter<TransferFailReasonView> {


    public TransferFailReasonPresenter(Context context, TransferFailReasonView view) {
        super(context, view);
    }

    public void loadFailReasons(ActivityFlagSettable activity) {
        // The request carries no parameters beyond the activity.
        TransferFailReasonRequest request = new TransferFailReasonRequest(activity);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferFailReasonResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails, and is skipped once the view is gone.
                TransferFailReasonView view = getView();
                if (view == null) return;
                view.showLoadError();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TransferFailReasonResponse> response) {
                TransferFailReasonView view = getView();
                if (view == null) return;
                // The whole response content is handed to the view, which does its own unpacking.
                view.showFailReasons(response.getContent());
            }
        });
    }

    public void submitFailReason(ActivityFlagSettable activity, String txnId, Integer reasonId, String remark) {
        // txnId, reasonId and remark go straight to the request constructor; reasonId is a boxed
        // Integer, so null can reach the request.
        TransferFailReasonSubmitRequest request = new TransferFailReasonSubmitRequest(activity, txnId, reasonId, remark);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                TransferFailReasonView view = getView();
                if (view == null) return;
                // finishSubmit is called only on success; a failed submit makes no view call here.
                view.finishSubmit();
            }
        });
    }
}
