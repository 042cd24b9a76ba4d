/*
 * Holds the reply to a submitted clean check: a numeric popUp value with its description text,
 * plus the check task, current department, park department and vehicle ids. All six fields are
 * plain values with getters and setters and no logic. The string fields stay null and popUp stays
 * 0 until set.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.model;

import java.io.Serializable;

/**
 * 实现描述：提交洗车核清结果返回
 */

public class WashFinishResponse implements Serializable {

    /**
     * An int rather than a boolean, so its meaning comes from the values the calling code compares
     * it against.
     */
    private int popUp;
    private String popUpDesc;
    private String checkTaskId;
    private String nowDeptId;
    private String parkDeptId;
    private String vehicleId;

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public String getNowDeptId() {
        return nowDeptId;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public int getPopUp() {
        return popUp;
    }

    public String getPopUpDesc() {
        return popUpDesc;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public void setNowDeptId(String nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setPopUp(int popUp) {
        this.popUp = popUp;
    }

    public void setPopUpDesc(String popUpDesc) {
        this.popUpDesc = popUpDesc;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
