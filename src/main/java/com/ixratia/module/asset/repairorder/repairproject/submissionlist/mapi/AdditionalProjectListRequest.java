/*
 * Declares no request fields of its own. The constructor only forwards the ActivityFlagSettable to
 * MapiHttpRequest, and getUrlAction returns the same fixed path for every instance.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 增项下拉列表接口
 */
public class AdditionalProjectListRequest extends MapiHttpRequest {

    public AdditionalProjectListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/additionalProject/list";
    }
}
