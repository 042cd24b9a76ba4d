/*
 * Request that checks an employee's state for a secondment. It can be built from the employee id
 * alone, or with start and end date strings as well.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description:验证员工状态
 */
public class VerifyEmpStateRequest extends MapiHttpRequest {

    private long empId;
    private String startDate;
    private String endDate;

    /**
     * This form leaves startDate and endDate null.
     */
    public VerifyEmpStateRequest(ActivityFlagSettable flagSettable, long empId) {
        super(flagSettable);
        this.empId = empId;
    }

    /**
     * The only getter; it returns the id the request was built with.
     */
    public long getEmpId() {
        return empId;
    }

    public VerifyEmpStateRequest(ActivityFlagSettable flagSettable, long empId, String startDate, String endDate) {
        super(flagSettable);
        this.empId = empId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path, under the secondment section rather than the employee section.
        return "resource/carbosapi/secondment/verify/v1";
    }
}
