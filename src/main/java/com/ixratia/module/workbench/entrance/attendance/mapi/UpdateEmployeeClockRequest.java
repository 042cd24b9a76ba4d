/*
 * Request to correct an employee's clock record. It names the record and the employee, the start
 * or end type, the new result, the minutes late or early, pictures and a remark, under a fixed
 * action path. Boxed ids may be null, while the primitive ints default to 0.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class UpdateEmployeeClockRequest extends MapiHttpRequest {
    /**
     * 打卡ID
     */
    private Long clockId;

    /**
     * 打卡类型（0上班1下班）
     */
    private int clockType;

    /**
     * 申请补卡的人员ID
     */
    private Long empId;

    /**
     * 迟到或早退的分钟数
     */
    private int minute;
    /**
     * 新的打卡结果
     */
    private int newClockResult;
    /**
     * 图片
     */
    private List<String> pics;
    /**
     * 补卡备注文案
     */
    private String remark;

    public UpdateEmployeeClockRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public Long getClockId() {
        return clockId;
    }

    /**
     * Per its field comment 0 means start of work and 1 end, matching the values of
     * ClockInfoBean.TYPE_START and TYPE_STOP.
     */
    public int getClockType() {
        return clockType;
    }

    public Long getEmpId() {
        return empId;
    }

    /**
     * Minutes late or early for the new result; primitive, so it reads 0 when unset.
     */
    public int getMinute() {
        return minute;
    }

    /**
     * No range check here; reads 0 if never set.
     */
    public int getNewClockResult() {
        return newClockResult;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setClockId(Long clockId) {
        this.clockId = clockId;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNewClockResult(int newClockResult) {
        this.newClockResult = newClockResult;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/updateEmployeeClock";
    }
}
