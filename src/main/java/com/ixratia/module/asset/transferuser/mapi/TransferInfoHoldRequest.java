/*
 * Same payload as TransferInfoSubmitRequest, including setData, sent to the subScheme action path
 * instead of submitScheme.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

public class TransferInfoHoldRequest extends TransferInfoSubmitRequest {
    public TransferInfoHoldRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/subScheme";
    }
}
