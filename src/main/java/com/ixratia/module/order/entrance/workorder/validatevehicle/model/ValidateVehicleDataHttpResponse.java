/*
 * Response to a validation query: the same three finding lists and remark as ValidateVehicleData,
 * plus vehicle details, the task type, the validation id, a user report and an oil and mileage
 * object. All fields are stored as given. The lists stay null unless set, while remark starts as
 * an empty string. Because the list types match, a caller can copy the lists and remark into a
 * ValidateVehicleData or a CommonSaveValidHttpRequest through their setters.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateVehicleDataHttpResponse implements Serializable {

    private ArrayList<ValidateIssue> validateIssueList;
    private ArrayList<Things> thingsList;
    private ArrayList<Interior> interiorList;

    /**
     * An unset remark reads as an empty string rather than null, but setting null replaces it.
     */
    private String remark = "";
    private VehicleVo vehicleVo;
    private int taskType;
    private String validationId;
    /**
     * Holds a UserReportData whose selectFlag begins at UNSELECT unless a value is set.
     */
    private UserReportData userReportVo;
    private OilMileageVo oilNumMileageVo;


    public ArrayList<Interior> getInteriorList() {
        return interiorList;
    }

    public OilMileageVo getOilNumMileageVo() {
        return oilNumMileageVo;
    }

    public String getRemark() {
        return remark;
    }

    public int getTaskType() {
        return taskType;
    }

    public ArrayList<Things> getThingsList() {
        return thingsList;
    }

    public UserReportData getUserReportVo() {
        return userReportVo;
    }

    public ArrayList<ValidateIssue> getValidateIssueList() {
        return validateIssueList;
    }

    public String getValidationId() {
        return validationId;
    }

    public VehicleVo getVehicleVo() {
        return vehicleVo;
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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setThingsList(ArrayList<Things> thingsList) {
        this.thingsList = thingsList;
    }

    public void setUserReportVo(UserReportData userReportVo) {
        this.userReportVo = userReportVo;
    }

    public void setValidateIssueList(ArrayList<ValidateIssue> validateIssueList) {
        this.validateIssueList = validateIssueList;
    }

    public void setValidationId(String validationId) {
        this.validationId = validationId;
    }

    public void setVehicleVo(VehicleVo vehicleVo) {
        this.vehicleVo = vehicleVo;
    }

}
