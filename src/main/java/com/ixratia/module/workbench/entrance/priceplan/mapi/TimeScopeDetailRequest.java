/*
 * Request carrying a time scope id and a department id for the endpoint path returned by
 * getUrlAction. Only the scope id has a getter and a setter, so the department id is fixed at
 * construction.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TimeScopeDetailRequest extends MapiHttpRequest {

    public TimeScopeDetailRequest(ActivityFlagSettable activity, long scopeId, long deptId) {
        super(activity);
        this.scopeId = scopeId;
        this.deptId = deptId;
    }

    private long scopeId;

    private long deptId;

    public long getScopeId() {
        return scopeId;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/allianceBusiness/pricePlanDetail/v1";
    }
}
