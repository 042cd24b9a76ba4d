/*
 * Describes a network request for one announcement's detail. It keeps the id given at construction
 * and names the detail action path for the request.
 */
package com.ixratia.module.workbench.entrance.notice.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class NoticeDetailRequest extends MapiHttpRequest {

    private long id;

    public NoticeDetailRequest(ActivityFlagSettable activityFlagSettable, long id) {
        super(activityFlagSettable);
        this.id = id;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/announcement/getDetail";
    }

}
