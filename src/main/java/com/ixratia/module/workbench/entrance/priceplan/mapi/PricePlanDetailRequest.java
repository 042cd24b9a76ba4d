/*
 * Request carrying a single price plan id for the endpoint path returned by getUrlAction. The id
 * is set in the only constructor and can be changed through the setter.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class PricePlanDetailRequest extends MapiHttpRequest {

    public PricePlanDetailRequest(ActivityFlagSettable activity, long pricePlanId) {
        super(activity);
        this.pricePlanId = pricePlanId;
    }

    private long pricePlanId;

    public long getPricePlanId() {
        return pricePlanId;
    }

    public void setPricePlanId(long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/allianceBusiness/scopeInfo/v1";
    }

}
