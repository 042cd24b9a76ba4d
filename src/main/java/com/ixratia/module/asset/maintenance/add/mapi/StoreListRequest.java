/*
 * Builds a request that lists the stores of one city, whose id is given at construction as a boxed
 * Long and cannot be changed later.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 城市下门店列表
 */
public class StoreListRequest extends MapiHttpRequest {

    private Long cityId;

    public StoreListRequest(ActivityFlagSettable activity, Long cityId) {
        super(activity);
        // Null is accepted here without a check.
        this.cityId = cityId;
    }

    public Long getCityId() {
        return cityId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/store/list";
    }
}
