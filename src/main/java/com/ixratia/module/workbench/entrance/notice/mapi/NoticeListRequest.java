/*
 * Describes a paged network request for the announcement list. It keeps the page index and page
 * size passed in and names the list-query action path.
 */
package com.ixratia.module.workbench.entrance.notice.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class NoticeListRequest extends MapiHttpRequest {

    private int pageIndex;
    private int pageSize;

    public NoticeListRequest(ActivityFlagSettable activityFlagSettable, int pageIndex, int pageSize) {
        super(activityFlagSettable);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/announcement/queryList";
    }

}
