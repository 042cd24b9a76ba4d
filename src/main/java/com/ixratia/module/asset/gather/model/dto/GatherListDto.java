/*
 * Serializable row of the gather task list. It holds plain getters and setters over string times,
 * ids and names, a boxed status and a ButtonRoles list. Its status constants use 5, 6 and 7, while
 * the same-named constants in GatherListItemVo use 0, 1 and 2. Code that moves a status between
 * the two classes must translate the value rather than copy the number.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 请求列表的实体
 */
public class GatherListDto implements Serializable {

    /**
     * Server-side status values. They are not the tab indexes 0 to 2 used by GatherMainActivity.
     */
    public static final int STATUS_TO_GATHER = 5;
    public static final int STATUS_GATHER_ONGOING = 6;
    public static final int STATUS_GATHER_FINISH = 7;

    private String concentrationDept;
    /**
     * Times are kept as the raw strings received. Nothing in this class parses, formats or orders
     * them.
     */
    private String concentrationTime;
    private String finishConcentrationTime;
    /**
     * Stored independently of taskId, and no link between the two ids is checked.
     */
    private String handoverTaskId;
    private String inCityId;
    private String inCityName;
    private String inDeptName;
    private String occupyTime;
    private String shipBackTime;
    /**
     * Text shown next to the numeric status. The two fields are set separately and are not kept in
     * sync.
     */
    private String statusStr;
    private String taskId;
    private String vehicleId;
    private String vehicleModel;
    private String vehicleNo;
    /**
     * Boxed and null until set. Comparing it with an int constant using == unboxes it and throws
     * on null, so use equals or check for null first.
     */
    private Integer status;
    /**
     * Null until set. Java serialization of this object fails if any element's class is not itself
     * serializable.
     */
    private List<ButtonRoles> buttonRoles;

    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public String getConcentrationDept() {
        return concentrationDept;
    }

    public String getConcentrationTime() {
        return concentrationTime;
    }

    public String getFinishConcentrationTime() {
        return finishConcentrationTime;
    }

    public String getHandoverTaskId() {
        return handoverTaskId;
    }

    public String getInCityId() {
        return inCityId;
    }

    public String getInCityName() {
        return inCityName;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getOccupyTime() {
        return occupyTime;
    }

    public String getShipBackTime() {
        return shipBackTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setConcentrationDept(String concentrationDept) {
        this.concentrationDept = concentrationDept;
    }

    public void setConcentrationTime(String concentrationTime) {
        this.concentrationTime = concentrationTime;
    }

    public void setFinishConcentrationTime(String finishConcentrationTime) {
        this.finishConcentrationTime = finishConcentrationTime;
    }

    public void setHandoverTaskId(String handoverTaskId) {
        this.handoverTaskId = handoverTaskId;
    }

    public void setInCityId(String inCityId) {
        this.inCityId = inCityId;
    }

    public void setInCityName(String inCityName) {
        this.inCityName = inCityName;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setOccupyTime(String occupyTime) {
        this.occupyTime = occupyTime;
    }

    public void setShipBackTime(String shipBackTime) {
        this.shipBackTime = shipBackTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
