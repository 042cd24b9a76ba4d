/*
 * Request for the cancel action on an annual task, carrying the task id and the chosen reasons as
 * AnnualCancelReasonParam entries. The ActivityFlagSettable source is handed straight to
 * MapiHttpRequest.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonParam;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class AnnualCancelReasonSubmitRequest extends MapiHttpRequest {
    private String taskId;
    private List<AnnualCancelReasonParam> reasonList;

    public AnnualCancelReasonSubmitRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Relative action path of the cancel endpoint, used by the base request class in place of
        // a full URL.
        return "action/bos/ams/vaim/cancel";
    }

    public List<AnnualCancelReasonParam> getReasonList() {
        return reasonList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setReasonList(List<AnnualCancelReasonParam> reasonList) {
        this.reasonList = reasonList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
