/*
 * Response body for the cancel reason list, holding one list of AnnualCancelReasonBean entries
 * that stays null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.ixratia.module.asset.telriro.model.AnnualCancelReasonBean;

import java.io.Serializable;
import java.util.List;

public class AnnualCancelReasonResponse implements Serializable {
    private List<AnnualCancelReasonBean> dataList;

    public List<AnnualCancelReasonBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AnnualCancelReasonBean> dataList) {
        this.dataList = dataList;
    }
}
