/*
 * Request for the list of workers for a repair order, carrying the repair factory id and the
 * repair id to the worker list action. Both fields are primitive longs, so an unset id stays 0.
 */
package com.ixratia.module.asset.repairorder.chooseworker.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ChooseWorkerRequest extends MapiHttpRequest {
    private long repairFactoryId;
    private long repairId;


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

    public ChooseWorkerRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    @Override
    public String getUrlAction() {
        // Relative action path of the worker list request.
        return "action/bos/repair/worker/list";
    }
}
