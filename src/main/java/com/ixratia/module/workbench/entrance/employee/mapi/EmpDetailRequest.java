/*
 * Request for one employee's detail by id. The constructor stores its employeeId argument in the
 * package-visible empId field.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 员工详情请求
 */
public class EmpDetailRequest extends MapiHttpRequest {
    long empId;

    public EmpDetailRequest(ActivityFlagSettable settable, long employeeId) {
        super(settable);
        this.empId = employeeId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for employee detail.
        return "resource/carbosapi/employee/detail/v1";
    }
}
