/*
 * Describes one call to the getDeptList resource endpoint. The caller builds it with an activity
 * handle and sets the park department id, and the inherited request machinery reads the path from
 * getUrlAction.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class DeptListRequest extends MapiHttpRequest {

    /**
     * Public, so other code can refer to this path without building a request.
     */
    public static final String URL = "resource/carbosapi/task/clean/getDeptList/v1";

    private String parkDeptId;

    public DeptListRequest(ActivityFlagSettable activity) {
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
