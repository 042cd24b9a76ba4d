/*
 * Pairs one RepairImageInfo with a boolean deleteFlag, which reads false until it is set; the
 * class holds these two values and has no other logic.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

public class ConvertImageInfo implements Serializable {
    private RepairImageInfo repairImageInfo;
    private boolean deleteFlag;

    public RepairImageInfo getRepairImageInfo() {
        return repairImageInfo;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setRepairImageInfo(RepairImageInfo repairImageInfo) {
        this.repairImageInfo = repairImageInfo;
    }
}
