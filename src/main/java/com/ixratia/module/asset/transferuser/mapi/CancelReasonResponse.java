/*
 * Serializable holder for the list of cancel reason items. The setter stores the list reference as
 * given, so the list is null until it is set.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.ixratia.module.asset.transferuser.model.TransferCancelReasonItemBean;

import java.io.Serializable;
import java.util.List;

public class CancelReasonResponse implements Serializable {
    private List<TransferCancelReasonItemBean> reasonList;

    public List<TransferCancelReasonItemBean> getReasonList() {
        return this.reasonList;
    }

    public void setReasonList(List<TransferCancelReasonItemBean> reasonList) {
        this.reasonList = reasonList;
    }
}
