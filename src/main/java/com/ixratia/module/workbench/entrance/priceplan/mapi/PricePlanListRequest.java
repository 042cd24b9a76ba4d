/*
 * Request for the price plan list, filtered by department id and status, with getUrlAction giving
 * the endpoint path.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * [价格方案列表查询接口]
 */
public class PricePlanListRequest extends MapiHttpRequest {

    public PricePlanListRequest(ActivityFlagSettable activity, Long deptId, Integer status) {
        super(activity);
        this.deptId = deptId;
        this.status = status;
    }

    /**
     * These are a boxed Long and Integer, unlike the primitive ids in the sibling requests, so
     * either filter can be left null.
     */
    private Long deptId;

    private Integer status;

    public Long getDeptId() {
        return deptId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/chain/pricePlanList/v1";
    }
}
