/*
 * Request object with a single username field and a constant action path; the caller fills the
 * username before sending, and nothing here checks it for null or empty.
 */
package com.ixratia.module.main.login.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Asks the server to reset a staff account's password.
 */
public class ForgetPasswordRequest extends MapiHttpRequest {

    private String username;

    public ForgetPasswordRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/common/forgetPassword/v1";
    }
}
