/*
 * Request for the audit detail of a repair, identified by an audit record id and a repair id, with
 * getUrlAction supplying the relative action path for the call.
 */
package com.ixratia.module.asset.repairorder.reviewdetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ReviewDetailRequest extends MapiHttpRequest {

    /**
     * Both ids are boxed and stay null until their setters run.
     */
    private Long auditRecordId;
    private Long repairId;

    public ReviewDetailRequest(ActivityFlagSettable owner) {
        super(owner);
    }

    public Long getAuditRecordId() {
        return auditRecordId;
    }

    public Long getRepairId() {
        return repairId;
    }

    public void setAuditRecordId(Long auditRecordId) {
        this.auditRecordId = auditRecordId;
    }

    public void setRepairId(Long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/auditInfo";
    }
}
