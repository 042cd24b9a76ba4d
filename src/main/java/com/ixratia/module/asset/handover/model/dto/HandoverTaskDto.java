/*
 * Serializable record for one handover task as returned by the list endpoints. It holds the store,
 * city, handler name and phone, vehicle plate and model, handover time, status, task id, permitted
 * action buttons and display tags. Its constants name the codes used in inOutType and status.
 * Fields are only stored and returned, and no code here enforces that a value matches one of those
 * constants.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.io.Serializable;
import java.util.List;

public class HandoverTaskDto implements Serializable {
    /**
     * Direction codes for inOutType use the same numbering as the direction constants of the list
     * item view object: 1 for in and 0 for out.
     */
    public static final int TYPE_IN = 1;
    public static final int TYPE_OUT = 0;

    /**
     * Status codes here start at 1, while the list item view object numbers its statuses from 0 (0
     * to process, 1 complete, 2 canceled). A code copied between the two needs mapping: for
     * example, 2 means complete here but canceled there.
     */
    public static final int STATUS_TO_PROCESS = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_CANCELED = 3;

    /**
     * 接车网点
     */
    private String handOverDeptName;

    /**
     * 接车城市
     */
    private String handOverCity;

    /**
     * 业务类型（1调入，0调出）
     */
    private Integer inOutType;

    /**
     * 任务类型（交接车类型）
     */
    private String taskTypeStr;

    /**
     * 经手人电话
     */
    private String handOverPhone;

    /**
     * 任务状态 1待处理、2已完成、3已取消
     */
    private Integer status;

    /**
     * 状态文案
     */
    private String statusStr;

    /**
     * 车辆型号
     */
    private String vehicleModel;

    /**
     * 经手人名字
     */
    private String handOverName;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * 交接时间
     */
    private String handOverTime;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 按钮角色
     */
    private List<ButtonRoles> buttonRoles;

    /**
     * 内容标签
     */
    private List<TaskTag> tagList;

    /**
     * These are the buttons allowed for this one task, separate from the list-wide roles in the
     * list response.
     */
    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public String getHandOverCity() {
        return handOverCity;
    }

    public String getHandOverDeptName() {
        return handOverDeptName;
    }

    public String getHandOverName() {
        return handOverName;
    }

    public String getHandOverPhone() {
        return handOverPhone;
    }

    public String getHandOverTime() {
        return handOverTime;
    }

    /**
     * This may be null; unboxing it to compare with TYPE_IN or TYPE_OUT throws
     * NullPointerException when unset, so compare with equals or check for null first.
     */
    public Integer getInOutType() {
        return inOutType;
    }

    /**
     * The raw Integer can be null; compare it against the STATUS_ constants with equals or after a
     * null check, since unboxing null throws.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * The display text is kept separately from the status code, and nothing here keeps the two
     * consistent.
     */
    public String getStatusStr() {
        return statusStr;
    }

    public List<TaskTag> getTagList() {
        return tagList;
    }

    /**
     * The task id is a String here, unlike the Long ids used on the create request.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getTaskTypeStr() {
        return taskTypeStr;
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

    public void setHandOverCity(String handOverCity) {
        this.handOverCity = handOverCity;
    }

    public void setHandOverDeptName(String handOverDeptName) {
        this.handOverDeptName = handOverDeptName;
    }

    public void setHandOverName(String handOverName) {
        this.handOverName = handOverName;
    }

    public void setHandOverPhone(String handOverPhone) {
        this.handOverPhone = handOverPhone;
    }

    public void setHandOverTime(String handOverTime) {
        this.handOverTime = handOverTime;
    }

    public void setInOutType(Integer inOutType) {
        this.inOutType = inOutType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTagList(List<TaskTag> tagList) {
        this.tagList = tagList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeStr(String taskTypeStr) {
        this.taskTypeStr = taskTypeStr;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
