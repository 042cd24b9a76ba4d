/*
 * Loads the vehicle detail for one settle task. It takes both the task id and the vehicle id from
 * the launching Activity's intent and sends them in a single request. Non-null content is handed
 * to SettleVehicleDetailView for display.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.settle.detail.mapi.SettleVehicleDetailRequest;
import com.ixratia.module.asset.settle.detail.model.SettleVehicleDetailInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class SettleVehiclePresenter extends BasePresenter<SettleVehicleDetailView> {

    private String taskId;
    private String vehicleId;

    public SettleVehiclePresenter(Context context, SettleVehicleDetailView view) {
        super(context, view);
        Activity activity = (Activity) context;

        taskId = activity.getIntent().getStringExtra("taskId");
        // The vehicle id uses the "vehicle_id_params" extra key; either value is null if its extra
        // is absent.
        vehicleId = activity.getIntent().getStringExtra("vehicle_id_params");
    }

    /**
     * 加载车辆详情信息
     */
    public void loadVehicleDetail() {
        SettleVehicleDetailRequest request = new SettleVehicleDetailRequest((ActivityFlagSettable) context);
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SettleVehicleDetailInfo>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SettleVehicleDetailInfo> response) {
                // With a null response or null content, onSuccess shows nothing.
                if (response != null && response.getContent() != null) {
                    getView().showVehicleDetail(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                getView().showLoadError();
            }
        });
    }

}
