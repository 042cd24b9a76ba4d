/*
 * Loads one maintenance detail by id and passes the response content to the view; nothing else is
 * done with the result.
 */
package com.ixratia.module.asset.maintenance.detail;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.maintenance.detail.mapi.MaintenanceDetailRequest;
import com.ixratia.module.asset.maintenance.detail.mapi.MaintenanceDetailResponse;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class MaintenanceDetailPresenter extends BasePresenter<MaintenanceDetailView> {

    public MaintenanceDetailPresenter(Context context, MaintenanceDetailView view) {
        super(context, view);
    }

    /**
     * Sends the request through the given activity. On success the content goes to showDetail().
     * onFinished does nothing, so a failed load leaves the fields as they were, with no message
     * from this class.
     */
    public void loadDetail(ActivityFlagSettable activityFlagSettable, Long id) {
        MapiRequestHelper.execute(new MaintenanceDetailRequest(activityFlagSettable, id),
                new MapiCallback<MapiHttpResponse<MaintenanceDetailResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<MaintenanceDetailResponse> response) {
                        getView().showDetail(response.getContent());
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                }
        );
    }
}
