/*
 * Request that fetches a reason list from a fixed endpoint, narrowed by two integer filters. The
 * caller sets both filters with the setters before sending the request.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CancelTaskReasonHttpRequest extends MapiHttpRequest {

    /**
     * Both filters start at 0 and keep that value if their setter is never called, so an unset
     * filter is sent as 0.
     */
    private int reasonType;
    private int taskType;

    public CancelTaskReasonHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public int getReasonType() {
        return reasonType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/common/queryReasonList/v1";
    }
}
