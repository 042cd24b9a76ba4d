/*
 * Editable inspection content for a vehicle: the issue, things and interior lists, a remark and a
 * modified flag. Its three lists have the same types as those in CommonSaveValidHttpRequest and
 * ValidateVehicleDataHttpResponse, so values can move between them through setter calls.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateVehicleData implements Serializable {

    private ArrayList<ValidateIssue> validateIssueList;
    private ArrayList<Things> thingsList;
    private ArrayList<Interior> interiorList;
    /**
     * Starts as an empty string, so getRemark returns non-null until setRemark is given null.
     */
    private String remark = "";

    /**
     * Only stored. No setter here changes it when a list or the remark changes, so callers must
     * set it themselves.
     */
    private boolean modifiedFlag = false;

    public ArrayList<Interior> getInteriorList() {
        return interiorList;
    }

    public boolean getModifiedFlag() {
        return modifiedFlag;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<Things> getThingsList() {
        return thingsList;
    }

    public ArrayList<ValidateIssue> getValidateIssueList() {
        return validateIssueList;
    }

    public void setInteriorList(ArrayList<Interior> interiorList) {
        this.interiorList = interiorList;
    }
    public void setModifiedFlag(boolean modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThingsList(ArrayList<Things> thingsList) {
        this.thingsList = thingsList;
    }

    public void setValidateIssueList(ArrayList<ValidateIssue> validateIssueList) {
        this.validateIssueList = validateIssueList;
    }

}
