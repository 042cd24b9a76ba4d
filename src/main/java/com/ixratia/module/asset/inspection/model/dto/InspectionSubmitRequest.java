/*
 * Request that posts an inspection result to the submit action path. The task id, remark and image
 * list are public fields the caller fills before sending, and transport comes from
 * MapiHttpRequest.
 */
package com.ixratia.module.asset.inspection.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class InspectionSubmitRequest extends MapiHttpRequest {

    public String taskId;

    public String remark;

    public List<String> imageList;

    public InspectionSubmitRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/environmental/inspection/submit";
    }
}
