/*
 * Response for the annual task detail, grouping the annual record, disable entries, handler,
 * process line, button roles, task info, vehicle and status list. AnnualTaskDetailTopFragment
 * reads the vehicle, the status list and the task info's status from it.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.ixratia.module.asset.telriro.model.AnnualDisableInfo;
import com.ixratia.module.asset.telriro.model.AnnualHandlerInfo;
import com.ixratia.module.asset.telriro.model.AnnualInfo;
import com.ixratia.module.asset.telriro.model.AnnualTaskInfoBean;
import com.ixratia.module.asset.telriro.model.AnnualVehicleVo;
import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskRole;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskStateInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnnualDetailResponse implements Serializable {
    private AnnualInfo annualInfo;
    private List<AnnualDisableInfo> disableInfo;
    private AnnualHandlerInfo handlerInfo;
    private TaskProcessLineInfo processInfo;
    /**
     * Starts as an empty list, so a freshly built response returns an empty list rather than null;
     * the setter can still store null.
     */
    private List<TaskRole> buttonRoles = new ArrayList<>();
    private AnnualTaskInfoBean taskInfo;
    private AnnualVehicleVo vehicleInfo;
    /**
     * Also starts empty, yet readers such as AnnualTaskDetailTopFragment still check for null
     * because setStatusList accepts null.
     */
    private List<TaskStateInfo> statusList = new ArrayList<>();

    public AnnualInfo getAnnualInfo() {
        return annualInfo;
    }

    public List<TaskRole> getButtonRoles() {
        return buttonRoles;
    }

    public List<AnnualDisableInfo> getDisableInfo() {
        return disableInfo;
    }

    public AnnualHandlerInfo getHandlerInfo() {
        return handlerInfo;
    }

    public TaskProcessLineInfo getProcessInfo() {
        return processInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<TaskStateInfo> getStatusList() {
        return statusList;
    }

    /**
     * May be null; the status card is bound only when this and the status list are both present.
     */
    public AnnualTaskInfoBean getTaskInfo() {
        return taskInfo;
    }

    /**
     * May be null; the detail card leaves its vehicle views unchanged in that case.
     */
    public AnnualVehicleVo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setAnnualInfo(AnnualInfo annualInfo) {
        this.annualInfo = annualInfo;
    }

    public void setButtonRoles(List<TaskRole> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setDisableInfo(List<AnnualDisableInfo> disableInfo) {
        this.disableInfo = disableInfo;
    }

    public void setHandlerInfo(AnnualHandlerInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setProcessInfo(TaskProcessLineInfo processInfo) {
        this.processInfo = processInfo;
    }

    public void setStatusList(List<TaskStateInfo> statusList) {
        this.statusList = statusList;
    }

    public void setTaskInfo(AnnualTaskInfoBean taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setVehicleInfo(AnnualVehicleVo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

}
