/*
 * A request with no parameters of its own: it carries only the caller handed to MapiHttpRequest
 * and the action path, and UserConfigLoader sends it and stores the reply.
 */
package com.renbeto.component.bizbase.user.config;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Asks for the logged-in user's config: permissions, city and department.
 */
public class UserConfigRequest extends MapiHttpRequest {

    public UserConfigRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/common/getUserConfig/v1";
    }
}
