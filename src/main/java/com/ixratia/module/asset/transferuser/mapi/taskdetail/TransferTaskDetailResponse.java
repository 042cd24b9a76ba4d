/*
 * Gathers everything shown for one transfer task's detail: task summary, vehicle, handler, order,
 * process line, per-node states, button roles, failure reason and cancel reason. Each part is its
 * own bean held in a field with a plain getter and setter, so the object is filled by setters and
 * read back part by part. The two lists start empty. Every other part stays null until it is set.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferTaskDetailResponse implements Serializable {

    /**
     * 调车任务取消商户原因
     */
    private TaskCancelInfo cancelReasonInfo;
    /**
     * 任务处理人
     */
    private TaskHandleInfo handlerInfo;
    /**
     * 按钮权限
     */
    private List<TaskRole> buttonRoles = new ArrayList<>();
    /**
     * 任务车辆信息
     */
    private TaskVehicleVo vehicleInfo;
    /**
     * 任务失败原因
     */
    private TransferFailureReason reasonInfo;
    /**
     * 车辆基本信息和接车人信息
     */
    private TaskOrderInfo orderInfo;
    /**
     * 流程节点信息
     */
    private TaskProcessLineInfo processInfo;
    /**
     * 流程详情状态
     */
    private ArrayList<TaskStateInfo> statusList = new ArrayList<>();
    /**
     * 调车任务信息
     */
    private TaskTransferInfo taskInfo;

    /**
     * Returns the live list, not a copy, so adding to it changes this response. It is empty rather
     * than null until setButtonRoles passes another list, which may itself be null.
     */
    public List<TaskRole> getButtonRoles() {
        return buttonRoles;
    }

    public TaskCancelInfo getCancelReasonInfo() {
        return cancelReasonInfo;
    }

    public TaskHandleInfo getHandlerInfo() {
        return handlerInfo;
    }

    public TaskOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public TaskProcessLineInfo getProcessInfo() {
        return processInfo;
    }

    public TransferFailureReason getReasonInfo() {
        return reasonInfo;
    }

    /**
     * Typed as ArrayList rather than List, so setStatusList accepts only an ArrayList.
     */
    public ArrayList<TaskStateInfo> getStatusList() {
        return statusList;
    }

    public TaskTransferInfo getTaskInfo() {
        return taskInfo;
    }

    public TaskVehicleVo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setButtonRoles(List<TaskRole> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCancelReasonInfo(TaskCancelInfo cancelReasonInfo) {
        this.cancelReasonInfo = cancelReasonInfo;
    }

    public void setHandlerInfo(TaskHandleInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setOrderInfo(TaskOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setProcessInfo(TaskProcessLineInfo processInfo) {
        this.processInfo = processInfo;
    }

    public void setReasonInfo(TransferFailureReason reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    /**
     * Replaces the initial empty list outright; passing null makes getStatusList return null.
     */
    public void setStatusList(ArrayList<TaskStateInfo> statusList) {
        this.statusList = statusList;
    }

    public void setTaskInfo(TaskTransferInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setVehicleInfo(TaskVehicleVo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
