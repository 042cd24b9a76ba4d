/*
 * Carries the parameters for the address-choose request, a query key, task id, vehicle id and an
 * int source type, sent to the action path that getUrlAction returns. The constructor only passes
 * its ActivityFlagSettable to the base request; until set, the strings stay null and srcType stays
 * 0.
 */
package com.renbeto.component.bizbase.storelist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class StoreListRequest extends MapiHttpRequest {
    public StoreListRequest(ActivityFlagSettable aUseActivityFlagSettable){
        super(aUseActivityFlagSettable);
    }

    private String queryKey;
    private String taskId;
    private String vehicleId;
    private int srcType;

    public String getQueryKey() {
        return queryKey;
    }

    public int getSrcType() {
        return srcType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/dispatch/addressChoose/v1";
    }
}
