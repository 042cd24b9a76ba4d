/*
 * Request for one secondment's detail by its id, with the flag-settable owner handed to the base
 * request.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class WorkSendDetailRequest extends MapiHttpRequest {

    private long secondmentId;

    public WorkSendDetailRequest(ActivityFlagSettable flagSettable, long secondmentId) {
        super(flagSettable);
        this.secondmentId = secondmentId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for secondment detail.
        return "resource/carbosapi/employee/secondment/detail/v1";
    }
}
