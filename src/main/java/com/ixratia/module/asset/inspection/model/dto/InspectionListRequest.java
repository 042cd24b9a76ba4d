/*
 * Page request for the plain inspection list, sent to the list action path; paging fields and
 * sending come from AssetPageRequest, and InspectionListLoader builds it when its type is 0.
 */
package com.ixratia.module.asset.inspection.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class InspectionListRequest extends AssetPageRequest {

    public InspectionListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/environmental/inspection/list";
    }
}
