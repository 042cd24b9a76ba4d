/*
 * Request that saves an employee's secondment. It carries the accepting department's id and name,
 * start and end date strings, and a secondment id.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class WorkSendSaveRequest extends MapiHttpRequest {

    private long empId;
    private long acceptDeptId;
    /**
     * The name is sent alongside the id, and nothing here checks that the two refer to the same
     * department.
     */
    private String acceptDeptName;
    private String startDate;
    private String endDate;
    /**
     * The same long id that WorkSendBean and WorkSendRecordBean hold.
     */
    private long secondmentId;

    public WorkSendSaveRequest(ActivityFlagSettable flagSettable, long empId, long acceptDeptId, String acceptDeptName,
                               String startDate, String endDate, long secondmentId) {
        super(flagSettable);
        this.empId = empId;
        this.acceptDeptId = acceptDeptId;
        this.acceptDeptName = acceptDeptName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.secondmentId = secondmentId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for saving a secondment.
        return "action/carbosapi/employee/secondment/save/v1";
    }
}
