/*
 * Wraps a single HandoverDetail under the field dataInfo; getDataInfo returns null until it is
 * set.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class HandoverDetailResponse implements Serializable {
    private HandoverDetail dataInfo;

    public HandoverDetail getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(HandoverDetail dataInfo) {
        this.dataInfo = dataInfo;
    }
}
