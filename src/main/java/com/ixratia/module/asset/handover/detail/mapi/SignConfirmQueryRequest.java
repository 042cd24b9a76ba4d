/*
 * Builds a request that queries signature status for a VIN list of the same kind the confirm
 * request submits; the two differ only in their endpoint path.
 */
package com.ixratia.module.asset.handover.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 签字确认-查询
 */
public class SignConfirmQueryRequest extends MapiHttpRequest {

    private java.util.List<String> carVinList;

    public SignConfirmQueryRequest(ActivityFlagSettable activity, java.util.List<String> carVinList) {
        super(activity);
        // Keeps the caller's list itself rather than a copy, and accepts null.
        this.carVinList = carVinList;
    }

    public java.util.List<String> getCarVinList() {
        return carVinList;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/signature/list";
    }
}
