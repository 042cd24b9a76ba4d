/*
 * Builds the request to action/bos/repair/detail/fullInfo that names a repair order by repairId,
 * with an optional operType code. operType is a boxed Integer that stays null unless set, while
 * repairId defaults to 0.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SubmitProposalRequest extends MapiHttpRequest {
    //获取信息类型
    private Integer operType;
    //维保申请主键
    private long repairId;

    public SubmitProposalRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public Integer getOperType() {
        return operType;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/fullInfo";
    }
}
