package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Request for the data needed to create a task. It is narrowed by department, model and vehicle
 * ids, which the caller sets before sending the request.
 */
public class SupportBelongRequest extends MapiHttpRequest {
    private static final String URL = "resource/carbosapi/task/common/createTaskData/v1";

    public SupportBelongRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    /**
     * The fields are declared after the constructor but still start as null, and they stay null
     * unless their setters are called.
     */
    private String deptId;
    private String modelId;
    private String vehicleId;

    public String getDeptId() {
        return deptId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
