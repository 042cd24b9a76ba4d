/*
 * Carries the cancellation reasons offered for a turn-out. TurnOutCancelSubmitRequest sends back
 * the same entry type, so the entries can be passed straight through.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class TurnOutCancelListResponse implements Serializable {

    private List<TurnOutCancelDetailInfo> cancelReasonList;

    public List<TurnOutCancelDetailInfo> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(List<TurnOutCancelDetailInfo> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }
}
