/*
 * Request for one authorization's detail. It passes the flag-settable owner to the base request
 * and keeps the id of the authorization to look up.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description:获取授权详情的请求
 */
public class AuthDetailRequest extends MapiHttpRequest {

    private long authorizationId;

    public AuthDetailRequest(ActivityFlagSettable flagSettable, long authorizationId) {
        super(flagSettable);
        this.authorizationId = authorizationId;
    }

    @Override
    public String getUrlAction() {
        // Fixed action path for this request type.
        return "resource/carbosapi/employee/authorization/detail/v1";
    }
}
