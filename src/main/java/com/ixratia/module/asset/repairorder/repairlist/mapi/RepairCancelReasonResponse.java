/*
 * Holds the cancel reasons returned for RepairCancelReasonRequest, one RepairCancelReasonItem per
 * reason.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 利用MAPI取消维修单原因返回数据
 */
public class RepairCancelReasonResponse implements Serializable {
    /**
     * Null until setReasonList is called.
     */
    private ArrayList<RepairCancelReasonItem> reasonList;

    public ArrayList<RepairCancelReasonItem> getReasonList() {
        return reasonList;
    }

    public void setReasonList(ArrayList<RepairCancelReasonItem> reasonList) {
        this.reasonList = reasonList;
    }
}
