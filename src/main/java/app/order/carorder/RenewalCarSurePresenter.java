/*
 * Confirms a rental renewal for one order. readIntent takes the order id, the return time and the
 * inventory time from Intent extras. submitRenewal sends them with a fixed 1 and shows the
 * response content on the view.
 */
package app.order.carorder;

import android.content.Context;
import android.content.Intent;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureRequest;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import app.ui.state.BasePresenter;

public class RenewalCarSurePresenter extends BasePresenter<RenewalCarSureView> {

    private String inventoryTime;
    private String returnTime;
    private String orderId;

    public RenewalCarSurePresenter(Context context, RenewalCarSureView view) {
        super(context, view);
    }

    public void submitRenewal(ActivityFlagSettable activity) {
        // These fields are null unless readIntent ran with those extras, and they go into the
        // request as they are.
        RenewalCarSureRequest request = new RenewalCarSureRequest(activity, this.orderId, this.returnTime, this.inventoryTime, 1);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RenewalCarSureResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<RenewalCarSureResponse> response) {
                // The result is shown only when a view is attached and the content is non-null;
                // failures and empty replies show nothing.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showRenewalResult(response.getContent());
                }
            }
        });
    }

    public void readIntent(Intent intent) {
        // A null intent keeps the earlier values.
        if (intent != null) {
            this.orderId = intent.getStringExtra("id");
            this.returnTime = intent.getStringExtra("Long_Rent_Return_Time");
            this.inventoryTime = intent.getStringExtra("Long_Rent_Inventory_Time");
        }
    }
}
