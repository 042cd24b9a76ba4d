/*
 * Serializable holder for the top-level failure reasons, each of which can carry its own nested
 * sub-reasons.
 */
package com.ixratia.module.asset.transferuser.mapi;

import java.io.Serializable;
import java.util.List;

public class TransferFailReasonResponse implements Serializable {
    private List<FailureReason> reasons;

    public List<FailureReason> getReasons() {
        return this.reasons;
    }

    public void setReasons(List<FailureReason> reasons) {
        this.reasons = reasons;
    }
}
