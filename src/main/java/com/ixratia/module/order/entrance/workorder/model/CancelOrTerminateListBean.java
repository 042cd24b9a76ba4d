/*
 * Serializable wrapper around a list of CancelOrTerminateReason entries; the list stays null until
 * set, and the getter returns the stored list itself.
 */
package com.ixratia.module.order.entrance.workorder.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CancelOrTerminateListBean implements Serializable {

    private ArrayList<CancelOrTerminateReason> reasonList;

    public ArrayList<CancelOrTerminateReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(ArrayList<CancelOrTerminateReason> reasonList) {
        this.reasonList = reasonList;
    }
}
