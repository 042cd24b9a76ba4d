/*
 * Request that returns an annual task; the task id is passed once through the constructor to
 * AbstractTaskRequest, with no setter here.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.mapi.AbstractTaskRequest;

public class AnnualSendBackRequest extends AbstractTaskRequest {
    public AnnualSendBackRequest(ActivityFlagSettable source, String taskId) {
        super(source, taskId);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/return";
    }
}
