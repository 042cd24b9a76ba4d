/*
 * Request for saving a vehicle validation. It bundles task and vehicle identifiers, the validation
 * id, the three lists of findings (issues, things, interior), a free-text remark, two booleans and
 * an oil and mileage object, and sends them to a fixed save path. Fields are only stored and
 * returned. Lists are kept by reference, so changes made to a list after it is set show up in this
 * request. SaveValidHttpRequest extends this class, reusing every field and replacing the path.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Interior;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Things;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.util.ArrayList;

public class CommonSaveValidHttpRequest extends MapiHttpRequest {
    private String taskId;
    private int taskType;
    private String vehicleId;
    private String validationId;

    /**
     * These three lists have the same types as the lists in ValidateVehicleData, so a caller can
     * pass those lists straight across. Each list stays null if it is never set.
     */
    private ArrayList<ValidateIssue> validateIssueList;
    private ArrayList<Things> thingsList;
    private ArrayList<Interior> interiorList;
    private String remark;

    /**
     * Both booleans are false until set, as Java primitive fields default to false.
     */
    private boolean unlockAndContinue;
    private boolean reportTrue;
    private OilMileageVo oilNumMileageVo;

    public CommonSaveValidHttpRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    /**
     * Subclasses can override this. SaveValidHttpRequest does, so its instances go to the
     * hand-over save path instead.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/validate/saveValidData/v1";
    }

    public ArrayList<Interior> getInteriorList() {
        return interiorList;
    }

    public OilMileageVo getOilNumMileageVo() {
        return oilNumMileageVo;
    }

    public String getRemark() {
        return remark;
    }

    public boolean getReportTrue() {
        return reportTrue;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public ArrayList<Things> getThingsList() {
        return thingsList;
    }

    public ArrayList<ValidateIssue> getValidateIssueList() {
        return validateIssueList;
    }

    public String getValidationId() {
        return validationId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public boolean isUnlockAndContinue() {
        return unlockAndContinue;
    }

    public void setInteriorList(ArrayList<Interior> interiorList) {
        this.interiorList = interiorList;
    }

    public void setOilNumMileageVo(OilMileageVo oilNumMileageVo) {
        this.oilNumMileageVo = oilNumMileageVo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportTrue(boolean reportTrue) {
        this.reportTrue = reportTrue;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setThingsList(ArrayList<Things> thingsList) {
        this.thingsList = thingsList;
    }

    public void setUnlockAndContinue(boolean unlockAndContinue) {
        this.unlockAndContinue = unlockAndContinue;
    }

    public void setValidateIssueList(ArrayList<ValidateIssue> validateIssueList) {
        this.validateIssueList = validateIssueList;
    }

    public void setValidationId(String validationId) {
        this.validationId = validationId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
