/*
 * Describes one call to the startClean action endpoint for a single clean task, identified by the
 * id given to setCleanTaskId.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class StartCleanRequest extends MapiHttpRequest {

    /**
     * Returned unchanged by getUrlAction, and public so it can be read without an instance.
     */
    public static final String URL = "action/carbosapi/task/clean/startClean/v1";

    private String cleanTaskId;

    public StartCleanRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public String getCleanTaskId() {
        return cleanTaskId;
    }

    public void setCleanTaskId(String cleanTaskId) {
        this.cleanTaskId = cleanTaskId;
    }
}
