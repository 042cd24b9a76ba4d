/*
 * Wraps a cancel-reason item so a picker can show its cancel reason text and sort the options by
 * reason id in ascending numeric order.
 */
package com.ixratia.module.asset.repairorder.repairlist.adapter;

import com.ixratia.module.asset.maintenance.add.TextProvider;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelReasonItem;

public class RepairCancelReasonOption implements TextProvider, Comparable<RepairCancelReasonOption> {
    private RepairCancelReasonItem reason;

    public RepairCancelReasonOption(RepairCancelReasonItem reason) {
        this.reason = reason;
    }

    public RepairCancelReasonItem getReason() {
        return reason;
    }

    @Override
    public String getText() {
        return reason.getCancelReason();
    }

    @Override
    public int compareTo(RepairCancelReasonOption another) {
        // Each id is turned into text and parsed as a long, so ids compare as numbers, e.g. 9
        // sorts before 10; an id whose text is not a whole number throws NumberFormatException.
        return Long.valueOf(String.valueOf(reason.getReasonId())).compareTo(Long.valueOf(String.valueOf(another.reason.getReasonId())));
    }
}
