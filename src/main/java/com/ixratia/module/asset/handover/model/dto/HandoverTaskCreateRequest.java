/*
 * Request that creates a handover task. The caller builds it with the activity, then fills in the
 * handover type, reason, vehicle id and store id through setters before sending. Nothing here
 * checks or requires any field, so any value left unset stays null. It supplies its own creation
 * endpoint path.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class HandoverTaskCreateRequest extends MapiHttpRequest {
    /**
     * 交接车类型
     */
    private Integer type;

    /**
     * 调入、调出原因
     */
    private String reason;

    /**
     * 车辆Id
     */
    private Long vehicleId;

    /**
     * 门店Id
     */
    private Long deptId;

    public HandoverTaskCreateRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The type is an Integer, so it can be null; unboxing an unset value throws
     * NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/create";
    }
}
