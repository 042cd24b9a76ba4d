/*
 * Request for the staff who can take an annual task, filtered by task id, department id and
 * handler id. All three stay null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualStaffListRequest extends MapiHttpRequest {
    private String taskId;
    private String deptId;
    private String handlerId;

    public AnnualStaffListRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Worker list endpoint used to pick an employee for dispatch.
        return "action/bos/ams/vaim/worker/list";
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHandlerId() {
        return handlerId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
