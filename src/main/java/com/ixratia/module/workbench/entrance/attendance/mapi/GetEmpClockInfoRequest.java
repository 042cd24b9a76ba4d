/*
 * Request for one employee's clock info on a given date; it supplies a fixed action path and
 * carries the date and employee id.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class GetEmpClockInfoRequest extends MapiHttpRequest {

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/getEmployeeClockInfo";
    }

    public GetEmpClockInfoRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    /**
     * 查询日期
     */
    private String date;

    /**
     * 员工id
     */
    private long empId;

    public String getDate() {
        return date;
    }

    public long getEmpId() {
        return empId;
    }

    /**
     * The date is kept as a plain string; nothing here checks its format.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Primitive long, so an id that is never set reads 0.
     */
    public void setEmpId(long empId) {
        this.empId = empId;
    }
}
