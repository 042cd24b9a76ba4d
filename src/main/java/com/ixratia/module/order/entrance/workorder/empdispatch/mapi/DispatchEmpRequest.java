/*
 * Request that assigns a task to the chosen employee. It sends the task id, the employee's id and
 * name, and an integer operation type that the selector passes through unchanged.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DispatchEmpRequest extends MapiHttpRequest {

    private String taskId;
    private String selectedEmpId;
    private String selectedEmpName;
    private int operType;

    /**
     * An annotation with no members and source retention, so it leaves no trace in compiled
     * classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DispatchEmpType {
    }

    public DispatchEmpRequest(ActivityFlagSettable activity, String taskId, String selectedEmpId
            , String selectedEmpName, int operType) {
        super(activity);
        this.taskId = taskId;
        this.selectedEmpId = selectedEmpId;
        this.selectedEmpName = selectedEmpName;
        this.operType = operType;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/task/common/distributeTask/v1";
    }
}
