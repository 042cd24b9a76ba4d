/*
 * Serializable wrapper for the handover type list; the list is stored and returned exactly as set,
 * so it is null until assigned.
 */
package com.ixratia.module.asset.handover.model.dto;

import java.io.Serializable;
import java.util.List;

public class HandoverCreateTypeResponse implements Serializable {
    private List<HandoverCreateTypeDto> dataList;

    public List<HandoverCreateTypeDto> getDataList() {
        return dataList;
    }

    public void setDataList(List<HandoverCreateTypeDto> dataList) {
        this.dataList = dataList;
    }
}
