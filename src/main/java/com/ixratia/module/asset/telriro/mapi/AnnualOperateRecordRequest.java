/*
 * Request for the operation history of one task, holding only the task id.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualOperateRecordRequest extends MapiHttpRequest {
    private String taskId;

    public AnnualOperateRecordRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/opt/history";
    }

    /**
     * Only a setter exists; no getter is defined for taskId here.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
