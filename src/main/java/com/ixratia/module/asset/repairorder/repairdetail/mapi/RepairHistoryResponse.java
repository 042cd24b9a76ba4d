/*
 * Wraps the repair history list returned for a repair order in one serializable holder.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.ixratia.module.asset.repairorder.repairdetail.model.RepairHistoryListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairHistoryResponse implements Serializable {
    /**
     * Null until set and returned as the same instance, so an empty reply and a missing list
     * differ: one has size 0, the other is null.
     */
    private ArrayList<RepairHistoryListItem> repairHistoryList;

    public ArrayList<RepairHistoryListItem> getRepairHistoryList() {
        return repairHistoryList;
    }

    public void setRepairHistoryList(ArrayList<RepairHistoryListItem> repairHistoryList) {
        this.repairHistoryList = repairHistoryList;
    }
}
