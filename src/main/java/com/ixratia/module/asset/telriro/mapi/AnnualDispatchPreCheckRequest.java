/*
 * Check request sent for a task before dispatching it, carrying the task id and a due time kept as
 * a string. Its format is not checked here, and both fields stay null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualDispatchPreCheckRequest extends MapiHttpRequest {
    private String taskId;
    private String dueTimeStr;

    public AnnualDispatchPreCheckRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Sub-path of the dispatch action, distinct from the dispatch request's own path.
        return "action/bos/ams/vaim/dispatch/check";
    }

    public String getDueTimeStr() {
        return dueTimeStr;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDueTimeStr(String dueTimeStr) {
        this.dueTimeStr = dueTimeStr;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
