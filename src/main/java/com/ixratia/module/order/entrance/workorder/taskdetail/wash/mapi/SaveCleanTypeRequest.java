/*
 * Gathers the values for saving a clean type on a task: the clean task id, an address code, a type
 * code, a department, a distributor and a vehicle. Each value goes in through a setter, and in the
 * shown code only the vehicle id can be read back. The two int codes stay 0 when their setters are
 * not called.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SaveCleanTypeRequest extends MapiHttpRequest {

    private int cleanAddressCode;

    private String cleanTaskId;

    private int cleanTypeCode;

    private String deptId;

    private String distributorId;

    private String vehicleId;

    /**
     * The path is written inline here rather than held in a constant as in the sibling requests.
     */
    @Override
    public String getUrlAction() {
        return "action/carbosapi/task/clean/saveCleanType/v1";
    }

    public SaveCleanTypeRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setCleanAddressCode(int cleanAddressCode) {
        this.cleanAddressCode = cleanAddressCode;
    }

    public void setCleanTaskId(String cleanTaskId) {
        this.cleanTaskId = cleanTaskId;
    }

    public void setCleanTypeCode(int cleanTypeCode) {
        this.cleanTypeCode = cleanTypeCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * With source retention the compiler drops this annotation, so it leaves nothing in the class
     * file and cannot be seen by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WashAddrType {

    }
}
