/*
 * Paged employee list request filtered by a name string, carrying the page index and page size.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 员工列表请求
 */
public class EmpListRequest extends MapiHttpRequest {

    private int pageIndex;
    private int pageSize;
    private String name;

    public EmpListRequest(ActivityFlagSettable settable, int pageIndex, int pageSize, String name) {
        super(settable);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.name = name;
    }

    @Override
    public String getUrlAction() {
        // Unlike the other employee requests here, this path has no carbosapi segment and no
        // version suffix.
        return "resource/bos/employee/getManageEmployee";
    }
}
