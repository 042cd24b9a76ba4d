/*
 * Narrows the car search to handover cars by replacing both request builders of SelectCarPresenter
 * with ones that build HandoverCarSearchRequest. handoverType is fixed at construction and sent
 * with every request, along with the inherited vehicleNo filter.
 */
package com.ixratia.module.asset.maintenance.car;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.car.mapi.HandoverCarSearchRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class HandoverCarPresenter extends SelectCarPresenter {

    private int handoverType;

    public HandoverCarPresenter(ActivityFlagSettable activity, int handoverType) {
        super(activity);
        this.handoverType = handoverType;
    }

    @Override
    protected MapiHttpRequest buildPageRequest(int curPage, int pageSize) {
        HandoverCarSearchRequest request = new HandoverCarSearchRequest(activity);
        request.setVehicleNo(vehicleNo);
        request.setHandoverType(handoverType);
        request.setCurrPage(curPage);
        request.setPageSize(pageSize);
        return request;
    }

    @Override
    protected MapiHttpRequest buildFirstPageRequest() {
        HandoverCarSearchRequest request = new HandoverCarSearchRequest(activity);
        request.setVehicleNo(vehicleNo);
        request.setHandoverType(handoverType);
        return request;
    }
}
