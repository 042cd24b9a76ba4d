/*
 * Paged request for the employees under a department id, with a keyword string as a filter.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ManageEmployeeRequest extends MapiHttpRequest {

    private int pageSize;
    private int pageIndex;
    private long deptId;
    private String keyword;

    /**
     * The arguments come as pageIndex then pageSize, while the fields are declared pageSize first.
     * Each value is assigned to its field by name, so the declaration order does not matter.
     */
    public ManageEmployeeRequest(ActivityFlagSettable flagSettable, int pageIndex, int pageSize, long deptId, String keyword) {
        super(flagSettable);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.deptId = deptId;
        this.keyword = keyword;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/employee/getEmployeeList/v1";
    }
}
