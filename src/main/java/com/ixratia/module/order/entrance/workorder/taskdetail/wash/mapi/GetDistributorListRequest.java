/*
 * Describes one call to the getDistributorList resource endpoint, keyed by a park department id
 * set before sending. Apart from its path, it has the same shape as DeptListRequest.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class GetDistributorListRequest extends MapiHttpRequest {

    /**
     * Private, unlike the path constants of the sibling requests, so only getUrlAction exposes it.
     */
    private static final String URL = "resource/carbosapi/task/clean/getDistributorList/v1";

    private String parkDeptId;

    public GetDistributorListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }
}
