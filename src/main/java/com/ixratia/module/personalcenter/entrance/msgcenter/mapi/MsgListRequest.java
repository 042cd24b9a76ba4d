package com.ixratia.module.personalcenter.entrance.msgcenter.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Asks for the user's messages (newest first); the answer is a MsgListResponse.
 */
public class MsgListRequest extends MapiHttpRequest {

    public MsgListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/message/getMsgList";
    }
}
