/*
 * Describes a request for the detail of one fill-card application. It carries the application id
 * and a detail type, and getUrlAction returns the action path the request is sent to.
 */
package com.ixratia.module.workbench.entrance.audit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AuditDetailRequest extends MapiHttpRequest {

    private long applyId;

    private int detailType;

    /**
     * One of the two detail types this class defines, the other being DETAIL_TYPE_RECEIVE; neither
     * the constructor nor setDetailType checks that a value is one of them.
     */
    public static final int DETAIL_TYPE_SEND = 0;

    public static final int DETAIL_TYPE_RECEIVE = 1;

    public AuditDetailRequest(ActivityFlagSettable flagSettable, long applyId, int detailType) {
        super(flagSettable);

        this.applyId = applyId;
        this.detailType = detailType;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/getFillCardDetail";
    }

    public long getApplyId() {
        return applyId;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }
}
