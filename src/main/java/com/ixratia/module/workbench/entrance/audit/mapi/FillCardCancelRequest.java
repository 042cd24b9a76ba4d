package com.ixratia.module.workbench.entrance.audit.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * Withdraws (by its applicant) one fill-card application by applyId. The path is inferred from the other fill-card
 * paths; the tree names none for it.
 */
public class FillCardCancelRequest extends MapiHttpRequest {

    private long applyId;

    public FillCardCancelRequest(ActivityFlagSettable flagSettable, long applyId) {
        super(flagSettable);
        this.applyId = applyId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/cancelFillCard";
    }

    public long getApplyId() {
        return applyId;
    }
}
