/*
 * Request object for a car price model list query. It holds a scope id, a city id and a department
 * id, set through the constructor or the setters, and getUrlAction gives the endpoint path. Unlike
 * the price-setting request, it does not override getParamString, so it keeps the base class's
 * parameter building.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CarPriceModelListRequest extends MapiHttpRequest {

    public CarPriceModelListRequest(ActivityFlagSettable activity, long scopeId, long cityId, long deptId) {
        super(activity);
        this.scopeId = scopeId;
        this.cityId = cityId;
        this.deptId = deptId;
    }

    private long scopeId;

    private long cityId;

    private long deptId;

    public long getCityId() {
        return cityId;
    }

    public long getDeptId() {
        return deptId;
    }

    public long getScopeId() {
        return scopeId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/allianceBusiness/modelList/v1";
    }
}
