package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.car;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Searches the cars a task may use, by store, model and plate number; any of them may be null.
 */
public class SearchCarRequest extends MapiHttpRequest {

    private String deptId;
    private String modelId;
    private String carNumber;

    public SearchCarRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getDeptId() {
        return deptId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the task calls'.
        return "resource/carbosapi/task/common/searchCar/v1";
    }
}
