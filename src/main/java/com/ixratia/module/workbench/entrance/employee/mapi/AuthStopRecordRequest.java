/*
 * Request that ends an authorization. It is identified only by its id and tied to the
 * flag-settable owner given to the base request.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AuthStopRecordRequest extends MapiHttpRequest {

    private long authorizationId;

    public AuthStopRecordRequest(ActivityFlagSettable flagSettable, long authorizationId) {
        super(flagSettable);
        this.authorizationId = authorizationId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for termination.
        return "action/carbosapi/employee/authorization/termination/v1";
    }
}
