/*
 * Serializable wrapper around the list of cancel reasons. The list is null until set, and the
 * getter returns the stored list itself, so changes a caller makes to it show up here.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wait订单：取消原因列表
 */

public class CancelWaitOrderReasonListBean implements Serializable{

    private ArrayList<CancelWaitOrderReason> cancelReasonList;

    public ArrayList<CancelWaitOrderReason> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(ArrayList<CancelWaitOrderReason> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }
}
