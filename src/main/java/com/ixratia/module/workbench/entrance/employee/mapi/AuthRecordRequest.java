/*
 * Paged request for one employee's authorization records. It carries the employee id, the page
 * index and the page size.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AuthRecordRequest extends MapiHttpRequest {

    private long empId;
    private int pageIndex;
    private int pageSize;

    public AuthRecordRequest(ActivityFlagSettable flagSettable, long empId, int pageIndex, int pageSize) {
        super(flagSettable);
        this.empId = empId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for the authorization list.
        return "resource/carbosapi/employee/authorization/list/v1";
    }
}
