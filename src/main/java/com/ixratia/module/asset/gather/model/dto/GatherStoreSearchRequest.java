/*
 * Builds a store search request that carries a city id string to the endpoint named by
 * getUrlAction, with the city set through setCityId after construction.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 集结归还-门店查询
 */
public class GatherStoreSearchRequest extends MapiHttpRequest {
    /**
     * Stays null if setCityId is never called, because the constructor does not assign it.
     */
    private String cityId;


    public GatherStoreSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/asmvrm/shipBack/dept/search";
    }
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
