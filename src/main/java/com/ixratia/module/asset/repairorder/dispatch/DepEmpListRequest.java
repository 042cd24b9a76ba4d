/*
 * Request for the worker list of a repair order. It carries the repair id and the repair factory
 * id, is built with the calling activity, and names its endpoint through getUrlAction.
 */
package com.ixratia.module.asset.repairorder.dispatch;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class DepEmpListRequest extends MapiHttpRequest {

    private long repairFactoryId;
    private long repairId;

    public DepEmpListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public long getRepairFactoryId() {
        return repairFactoryId;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairFactoryId(long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/repair/worker/list";
    }
}
