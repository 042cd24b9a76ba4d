package com.ixratia.module.workbench.entrance.audit.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * Approves one fill-card application by applyId. The path is inferred from the other fill-card
 * paths; the tree names none for it.
 */
public class FillCardAgreeRequest extends MapiHttpRequest {

    private long applyId;

    public FillCardAgreeRequest(ActivityFlagSettable flagSettable, long applyId) {
        super(flagSettable);
        this.applyId = applyId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/agreeFillCard";
    }

    public long getApplyId() {
        return applyId;
    }
}
