package com.ixratia.module.workbench.entrance.audit.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * Refuses one fill-card application by applyId. The path is inferred from the other fill-card
 * paths; the tree names none for it.
 */
public class FillCardRefuseRequest extends MapiHttpRequest {

    private long applyId;

    public FillCardRefuseRequest(ActivityFlagSettable flagSettable, long applyId) {
        super(flagSettable);
        this.applyId = applyId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/refuseFillCard";
    }

    public long getApplyId() {
        return applyId;
    }
}
