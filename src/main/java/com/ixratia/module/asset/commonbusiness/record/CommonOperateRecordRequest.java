/*
 * A request whose URL action comes from a caller-supplied provider instead of a fixed value, and
 * which carries a task id. The activity goes to the base request.
 */
package com.ixratia.module.asset.commonbusiness.record;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * @description 操作记录请求
 */
public class CommonOperateRecordRequest extends MapiHttpRequest {

    /**
     * getUrlAction calls this provider every time, so the URL can change after the request has
     * been built.
     */
    interface UrlProvider {
        String getUrl();
    }

    private UrlProvider iGetUrl;

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public CommonOperateRecordRequest(ActivityFlagSettable activity, UrlProvider iGetUrl) {
        super(activity);
        this.iGetUrl = iGetUrl;
    }

    @Override
    public String getUrlAction() {
        // The provider must not be null, or this call throws.
        return iGetUrl.getUrl();
    }

}
