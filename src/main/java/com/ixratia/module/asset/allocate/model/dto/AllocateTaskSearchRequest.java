/*
 * Page request that searches tasks by vehicle number.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class AllocateTaskSearchRequest extends AssetPageRequest {

    /**
     * The value is fixed at 1 for every instance, the same number as SEARCH_TYPE_ALL in
     * AllocateTaskListRequest.
     */
    private final int searchType = 1 ;

    private final String vehicleNo ;

    public AllocateTaskSearchRequest(ActivityFlagSettable activity, String vehicleNo) {
        super(activity);
        this.vehicleNo = vehicleNo ;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getSearchType() {
        return searchType;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/task/search";
    }
}
