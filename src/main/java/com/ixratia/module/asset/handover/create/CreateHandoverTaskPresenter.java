/*
 * Network side of the create-handover form: one call fetches the handover types to choose from,
 * and the other creates a task from the form's values. Both go through MapiRequestHelper with the
 * calling activity. Only their onSuccess hooks reach the view, because onFinished does nothing.
 * Type results open the picker through showTypes, and a created task is reported with its id
 * through onTaskCreated.
 */
package com.ixratia.module.asset.handover.create;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.model.dto.HandoverCreateResponse;
import com.ixratia.module.asset.handover.model.dto.HandoverCreateTypeRequest;
import com.ixratia.module.asset.handover.model.dto.HandoverCreateTypeResponse;
import com.ixratia.module.asset.handover.model.dto.HandoverTaskCreateRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Loads handover types and submits new tasks for CreateHandoverTaskView. Once getView returns
 * null, results are dropped.
 */
public class CreateHandoverTaskPresenter extends BasePresenter<CreateHandoverTaskView> {

    public CreateHandoverTaskPresenter(Context context, CreateHandoverTaskView view) {
        super(context, view);
    }

    /**
     * The boxed parameters may be null when the form left the car or store unset, and they go into
     * the request as they are.
     */
    public void submitTask(ActivityFlagSettable activity, Integer type, Long vehicleId, Long deptId, String reason) {
        HandoverTaskCreateRequest request = new HandoverTaskCreateRequest(activity);
        request.setType(type);
        request.setDeptId(deptId);
        request.setVehicleId(vehicleId);
        request.setReason(reason);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<HandoverCreateResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<HandoverCreateResponse> response) {
                CreateHandoverTaskView view = getView();
                if (view == null) {
                    return;
                }

                // A reply without content still counts as created and reports an empty id, which
                // makes the activity skip the detail screen.
                view.onTaskCreated(response == null || response.getContent() == null ? "" : response.getContent().getTaskId());
            }
        });
    }

    public void loadTypes(ActivityFlagSettable activity) {
        HandoverCreateTypeRequest typeRequest = new HandoverCreateTypeRequest(activity);
        MapiRequestHelper.execute(typeRequest, new MapiCallback<MapiHttpResponse<HandoverCreateTypeResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<HandoverCreateTypeResponse> response) {
                CreateHandoverTaskView view = getView();
                if (view == null) {
                    return;
                }

                // A missing or empty type list shows nothing at all, neither a picker nor a
                // message, so a tap on the type row then has no visible effect.
                if (response == null || response.getContent() == null || response.getContent().getDataList() == null
                        || response.getContent().getDataList().isEmpty()) {
                    return;
                }

                view.showTypes(response.getContent().getDataList());
            }
        });
    }
}
