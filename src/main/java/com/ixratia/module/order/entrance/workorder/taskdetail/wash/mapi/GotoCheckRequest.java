/*
 * Describes one call to the clean check action endpoint, carrying the id of the check task to
 * open.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class GotoCheckRequest extends MapiHttpRequest {

    /**
     * Returned unchanged by getUrlAction, and public so it can be read without an instance.
     */
    public static final String URL = "action/carbosapi/task/clean/check/v1";

    private String checkTaskId;

    public GotoCheckRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public String getCheckTaskId() {
        return checkTaskId;
    }

    /**
     * If this setter is never called, the id stays null.
     */
    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }
}
