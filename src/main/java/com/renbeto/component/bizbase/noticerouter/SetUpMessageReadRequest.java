/*
 * Request that marks one message read; NoticeJumpRouter sends it with the application as context
 * and the notice's message id.
 */
package com.renbeto.component.bizbase.noticerouter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SetUpMessageReadRequest extends MapiHttpRequest {

    private String msgId;

    public SetUpMessageReadRequest(ActivityFlagSettable context, String msgId) {
        super(context);
        this.msgId = msgId;
    }

    @Override
    public String getUrlAction() {
        // Action path for the mark-read call.
        return "resource/bos/message/markMsgRead";
    }
}
