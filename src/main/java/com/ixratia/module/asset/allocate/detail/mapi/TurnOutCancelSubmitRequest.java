/*
 * Request that submits a turn-out cancellation for a task. It sends the task id and a list of
 * reason entries, each with its own selected flag and remark.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class TurnOutCancelSubmitRequest extends MapiHttpRequest {

    /**
     * Stored by reference, so the caller's list is sent as it stands, including entries not marked
     * selected, since nothing here filters them.
     */
    private List<TurnOutCancelDetailInfo> cancelReasonList;

    private String taskId;

    public TurnOutCancelSubmitRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public List<TurnOutCancelDetailInfo> getCancelReasonList() {
        return cancelReasonList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCancelReasonList(List<TurnOutCancelDetailInfo> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Overrides the base action path with the turn-out cancel endpoint.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/turnout/cancel";
    }
}
