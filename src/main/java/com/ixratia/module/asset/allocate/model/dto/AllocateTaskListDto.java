/*
 * One row of the allocation task list, carried in the dataList of AllocateTaskListResponse. It
 * groups the vehicle, carrier and contact details, preformatted date strings, matching out-side
 * and in-side department, city and address fields, the ids of linked tasks, and a dispatch flag
 * with its tip. It is a plain bean with no logic, so every field holds exactly what was set.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;

import java.util.List;

public class AllocateTaskListDto extends CommonListBean {

    /**
     * Status codes 1 to 5 follow the same order as the list screen's tab titles: waiting for
     * dispatch, to allocate out, to allocate in, done and cancelled.
     */
    public static final int STATUS_TO_DISPATCH = 1;

    public static final int STATUS_TO_ALLOCATE_OUT = 2;

    public static final int STATUS_TO_ALLOCATE_IN = 3;

    public static final int STATUS_FINISHED = 4;

    public static final int STATUS_CANCELED = 5;

    /**
     * This field is not initialised, so it stays null until it is set, and readers must handle
     * that.
     */
    private List<AllocateTaskTag> tagList;

    private String vehicleId;

    private String carrier;

    private String contactName;

    private String contactPhone;

    /**
     * Dates are kept as ready-made display strings and are never parsed here, so they cannot be
     * compared or sorted as dates.
     */
    private String createDateStr;

    private String taskTypeStr;

    private String completeDateStr;

    private String cancelDateStr;

    /**
     * The out fields describe the sending side and the matching in fields describe the receiving
     * side, each as a name, a department id, a city id and an address.
     */
    private String outDeptName;

    private String outDeptId;

    private String outCityId;

    private String inDeptName;

    private String inDeptId;

    private String inCityId;

    private String outAddress;

    private String inAddress;

    /**
     * These are ids of the related tasks tied to this row, held as strings.
     */
    private String dispatchOutTaskId;

    private String inHandoverTaskId;

    private String outHandoverTaskId;

    /**
     * As a boxed Boolean it has three states: true, false, or null when the value is absent.
     * Unboxing null into a boolean throws NullPointerException, so checks should compare with
     * Boolean.TRUE.
     */
    private Boolean canDispatch;

    /**
     * This tip text is held alongside canDispatch.
     */
    private String noDispatchTip;

    public List<AllocateTaskTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<AllocateTaskTag> tagList) {
        this.tagList = tagList;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getTaskTypeStr() {
        return taskTypeStr;
    }

    public void setTaskTypeStr(String taskTypeStr) {
        this.taskTypeStr = taskTypeStr;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public String getCancelDateStr() {
        return cancelDateStr;
    }

    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public String getOutDeptId() {
        return outDeptId;
    }

    public void setOutDeptId(String outDeptId) {
        this.outDeptId = outDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public String getDispatchOutTaskId() {
        return dispatchOutTaskId;
    }

    public void setDispatchOutTaskId(String dispatchOutTaskId) {
        this.dispatchOutTaskId = dispatchOutTaskId;
    }

    public String getInHandoverTaskId() {
        return inHandoverTaskId;
    }

    public void setInHandoverTaskId(String inHandoverTaskId) {
        this.inHandoverTaskId = inHandoverTaskId;
    }

    public String getOutHandoverTaskId() {
        return outHandoverTaskId;
    }

    public void setOutHandoverTaskId(String outHandoverTaskId) {
        this.outHandoverTaskId = outHandoverTaskId;
    }

    /**
     * The boxed value is returned as is, and it may be null.
     */
    public Boolean getCanDispatch() {
        return canDispatch;
    }

    public void setCanDispatch(Boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public String getNoDispatchTip() {
        return noDispatchTip;
    }

    public void setNoDispatchTip(String noDispatchTip) {
        this.noDispatchTip = noDispatchTip;
    }

    public String getOutCityId() {
        return outCityId;
    }

    public void setOutCityId(String outCityId) {
        this.outCityId = outCityId;
    }

    public String getInCityId() {
        return inCityId;
    }

    public void setInCityId(String inCityId) {
        this.inCityId = inCityId;
    }
}
