package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Request that checks for unread messages. It carries no fields, so its only customisation is the
 * endpoint path.
 */
public class QueryMsgHasUnreadRequest extends MapiHttpRequest {

    public QueryMsgHasUnreadRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/message/hasUnread";
    }
}
