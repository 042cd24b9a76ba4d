/*
 * Fetches the car order status enumeration and passes the response content to a registered
 * TransactionCallback. queryStatus can be called at any time; the callback only needs to be set
 * before the response arrives. The presenter keeps no other state and does nothing with failures.
 */
package app.order.carorder;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderStatusEnumRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderStatusEnumResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;

public class CarOrderStatusPresenter
        extends BasePresenter
        implements Transaction<CarOrderStatusEnumResponse, OrderSelectionState> {

    /**
     * Optional; a response that arrives while it is null is dropped.
     */
    private TransactionCallback<CarOrderStatusEnumResponse> statusCallback;
    public CarOrderStatusPresenter(Context context, PageHost pageHost) {
        super(context, pageHost);
    }

    /**
     * Shows a loading indicator while running; failures reach only the empty onFinished, so the
     * callback hears nothing.
     */
    public void queryStatus(ActivityFlagSettable activity) {
        CarOrderStatusEnumRequest statusEnumRequest = new CarOrderStatusEnumRequest(activity);
        MapiRequestHelper.execute(
                statusEnumRequest,
                new MapiCallback<MapiHttpResponse<CarOrderStatusEnumResponse>>() {

                    @Override
                    public void onSuccess(MapiHttpResponse<CarOrderStatusEnumResponse> response) {
                        if (statusCallback!=null){
                            // The content may be null and is passed on as it is.
                            statusCallback.onData(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                }
        );
    }

    public void setStatusCallback(TransactionCallback<CarOrderStatusEnumResponse> statusCallback) {
        this.statusCallback = statusCallback;
    }
}
