/*
 * HTTP request that fetches the city list. It tells its base request class which action path to
 * call and passes the caller through unchanged.
 */
package com.renbeto.component.bizbase.citylist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class UserCityRequest extends MapiHttpRequest {
    public UserCityRequest(ActivityFlagSettable caller) {
        super(caller);
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/user/getUserCityList/v1";
    }
}
