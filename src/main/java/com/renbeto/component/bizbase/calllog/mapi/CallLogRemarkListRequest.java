/*
 * Requests the list of available remark tags. It takes no parameters beyond what the constructor
 * passes to the base request, and only supplies the action path.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description:电话标签列表数据请求
 */

public class CallLogRemarkListRequest extends MapiHttpRequest {

    public CallLogRemarkListRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/ticket/remarkList/v1";
    }
}
