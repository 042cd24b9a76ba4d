/*
 * Wraps one PatchConfirmInfo in the field dataInfo, which stays null until set.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class PatchConfirmInfoResponse implements Serializable {

    private PatchConfirmInfo dataInfo;

    public PatchConfirmInfo getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(PatchConfirmInfo dataInfo) {
        this.dataInfo = dataInfo;
    }
}
