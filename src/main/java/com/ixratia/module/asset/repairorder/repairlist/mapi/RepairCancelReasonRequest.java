/*
 * Request for the list of repair order cancel reasons, identified by its action path; it carries
 * no fields.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI取消维修单原因请求参数
 */
public class RepairCancelReasonRequest extends MapiHttpRequest {

    public RepairCancelReasonRequest(ActivityFlagSettable instance) {
        super(instance);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/cancelreason";
    }
}
