/*
 * Holds every part of one transfer's detail view as separate objects: the vehicle, the in and out
 * locations, the task, per-step statuses, timestamps, the in and out handover records, carrier
 * data and button roles. The class has no logic. Each part is set and read on its own, and nothing
 * checks that the parts agree with one another. The two collections start as empty ArrayLists,
 * while every single-object part stays null until its setter runs.
 */
package com.ixratia.module.asset.allocate.model.vo;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 调拨详情
 */
public class AllocateDetail implements Serializable {

    /**
     * 车辆信息
     */
    private VehicleInfo vehicleInfo;
    /**
     * 调拨单信息
     */
    private AllocateInfo allocateInfo;

    /**
     * 任务信息
     */
    private TaskInfo taskInfo;
    /**
     * 任务状态列表
     */
    private ArrayList<AllocateTaskStateInfo> statusList = new ArrayList<>();

    /**
     * 流程信息
     */
    private ProcessInfo processInfo;


    /**
     * 调入接车信息
     */
    private InInfo inInfo;

    /**
     * 调出发车信息
     */
    private OutInfo outInfo;

    /**
     * 承运信息
     */
    private CarrierInfo carrierInfo;

    /**
     * Two HandoverInfo fields of the same type, one for the outbound side and one for the inbound
     * side. Because both setters take the same type, passing the wrong record to the wrong setter
     * compiles and is not caught here.
     */
    private HandoverInfo handoverOutInfo;
    private HandoverInfo handoverInInfo;


    /**
     * 按钮
     */
    private List<ButtonRoles> buttonRoles=new ArrayList<>();

    /**
     * Like every single-object getter in this class, this returns null until the matching setter
     * has been called, so readers must null-check each part separately.
     */
    public AllocateInfo getAllocateInfo() {
        return allocateInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object. It
     * is the initial empty list unless it has been replaced.
     */
    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public CarrierInfo getCarrierInfo() {
        return carrierInfo;
    }


    public HandoverInfo getHandoverInInfo() {
        return handoverInInfo;
    }

    public HandoverInfo getHandoverOutInfo() {
        return handoverOutInfo;
    }

    public InInfo getInInfo() {
        return inInfo;
    }

    public OutInfo getOutInfo() {
        return outInfo;
    }

    public ProcessInfo getProcessInfo() {
        return processInfo;
    }

    /**
     * Non-null by default because the field starts as an empty ArrayList. It becomes null only if
     * setStatusList(null) is called.
     */
    public ArrayList<AllocateTaskStateInfo> getStatusList() {
        return statusList;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setAllocateInfo(AllocateInfo allocateInfo) {
        this.allocateInfo = allocateInfo;
    }

    /**
     * Replaces the list wholesale. Passing null discards the default empty list, and
     * getButtonRoles then returns null.
     */
    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCarrierInfo(CarrierInfo carrierInfo) {
        this.carrierInfo = carrierInfo;
    }


    public void setHandoverInInfo(HandoverInfo handoverInInfo) {
        this.handoverInInfo = handoverInInfo;
    }

    public void setHandoverOutInfo(HandoverInfo handoverOutInfo) {
        this.handoverOutInfo = handoverOutInfo;
    }

    public void setInInfo(InInfo inInfo) {
        this.inInfo = inInfo;
    }

    public void setOutInfo(OutInfo outInfo) {
        this.outInfo = outInfo;
    }

    public void setProcessInfo(ProcessInfo processInfo) {
        this.processInfo = processInfo;
    }

    /**
     * The parameter is typed as ArrayList rather than List, so callers must supply that concrete
     * class. A null argument replaces the empty default.
     */
    public void setStatusList(ArrayList<AllocateTaskStateInfo> statusList) {
        this.statusList = statusList;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
