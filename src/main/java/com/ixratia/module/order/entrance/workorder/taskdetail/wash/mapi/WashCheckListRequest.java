/*
 * Describes one query to the getCheckList resource endpoint, keyed by a clean task id. Its path
 * constant is public, and the id has both a getter and a setter.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 获取洗车核清信息
 */
public class WashCheckListRequest extends MapiHttpRequest {

    public static final String URL = "resource/carbosapi/task/clean/getCheckList/v1";
    /**
     * Stays null until setCleanTaskId is called.
     */
    private String cleanTaskId;

    public WashCheckListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public String getCleanTaskId() {
        return cleanTaskId;
    }

    public void setCleanTaskId(String cleanTaskId) {
        this.cleanTaskId = cleanTaskId;
    }
}
