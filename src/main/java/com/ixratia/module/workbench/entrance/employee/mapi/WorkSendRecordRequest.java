/*
 * Paged request for one employee's secondment records. It has the same shape as AuthRecordRequest:
 * employee id, page index and page size.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class WorkSendRecordRequest extends MapiHttpRequest {

    private long empId;
    private int pageIndex;
    private int pageSize;

    public WorkSendRecordRequest(ActivityFlagSettable flagSettable, long empId, int pageIndex, int pageSize) {
        super(flagSettable);
        this.empId = empId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for the secondment list.
        return "resource/carbosapi/employee/secondment/list/v1";
    }
}
