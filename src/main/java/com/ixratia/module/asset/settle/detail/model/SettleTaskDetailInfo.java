/*
 * Groups the full detail of one settlement task. It holds the buttons the user may act on, handler
 * and process data, the image material, the settlement values, a status list, task basics and a
 * vehicle summary. Each part is its own object, so the whole can be passed as one Serializable
 * only if every referenced type, including those from other packages, is serializable too.
 */
package com.ixratia.module.asset.settle.detail.model;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskHandleInfo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 类描述：任务详细信息
 */
public class SettleTaskDetailInfo implements Serializable {
    /**
     * The list stays null until set; nothing here substitutes an empty list.
     */
    private List<ButtonRoles> buttonRoles;  // 按钮权限列表
    private String cancelRemark; // 取消备注
    private TaskHandleInfo handlerInfo; //  处理信息
    /**
     * material, settleInfo and vehicleInfo use this package's models, while handlerInfo and
     * processInfo come from shared packages.
     */
    private SettleMaterialInfo material; // 影像信息
    private TaskProcessLineInfo processInfo; // 流程信息
    private SettleInfo settleInfo; // 结算信息
    private List<SettleTaskStatus> statusList; // 结算任务状态列表
    private SettleTaskInfo taskInfo; // 基础信息
    /**
     * Holds only the id, model, picture and VIN; its vehicleId has the same name as the field
     * SettleVehicleDetailRequest carries.
     */
    private SettleVehicleInfo vehicleInfo; // 车辆信息

    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public TaskHandleInfo getHandlerInfo() {
        return handlerInfo;
    }

    public SettleMaterialInfo getMaterial() {
        return material;
    }

    public TaskProcessLineInfo getProcessInfo() {
        return processInfo;
    }

    public SettleInfo getSettleInfo() {
        return settleInfo;
    }

    public List<SettleTaskStatus> getStatusList() {
        return statusList;
    }

    public SettleTaskInfo getTaskInfo() {
        return taskInfo;
    }

    public SettleVehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setHandlerInfo(TaskHandleInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setMaterial(SettleMaterialInfo material) {
        this.material = material;
    }

    public void setProcessInfo(TaskProcessLineInfo processInfo) {
        this.processInfo = processInfo;
    }

    public void setSettleInfo(SettleInfo settleInfo) {
        this.settleInfo = settleInfo;
    }

    public void setStatusList(List<SettleTaskStatus> statusList) {
        this.statusList = statusList;
    }

    public void setTaskInfo(SettleTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setVehicleInfo(SettleVehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
