/*
 * Response holding the operation history entries for a task.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.ixratia.module.asset.telriro.model.AnnualOperateHistory;

import java.io.Serializable;
import java.util.List;

public class AnnualOperateRecordResponse implements Serializable {
    /**
     * Spelled with a lower-case l, unlike the dataList fields of the other responses.
     */
    private List<AnnualOperateHistory> datalist;

    public List<AnnualOperateHistory> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<AnnualOperateHistory> datalist) {
        this.datalist = datalist;
    }
}
