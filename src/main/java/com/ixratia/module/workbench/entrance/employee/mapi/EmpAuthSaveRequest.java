/*
 * Request that saves an employee's authorization. It carries the employee id, a set of permission
 * codes, start and end date strings and an authorization id.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.Set;

public class EmpAuthSaveRequest extends MapiHttpRequest {

    private long empId;
    /**
     * A Set, so the same permission code cannot appear twice. The caller's set reference is stored
     * as given.
     */
    private Set<String> permissionList;
    private String startDate;
    private String endDate;
    /**
     * The same long id type that AuthDetailRequest and AuthStopRecordRequest take.
     */
    private long authorizationId;

    public EmpAuthSaveRequest(ActivityFlagSettable flagSettable, long empId, Set<String> permissionList,
                              String startDate, String endDate, long authorizationId) {
        super(flagSettable);
        this.empId = empId;
        this.permissionList = permissionList;
        this.startDate = startDate;
        this.endDate = endDate;
        this.authorizationId = authorizationId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for saving.
        return "action/carbosapi/employee/authorization/save/v1";
    }
}
