/*
 * Wraps one SignConfirmInfo in the field sinInfo, which stays null until set.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SignConfirmInfoResponse implements Serializable{
    private SignConfirmInfo sinInfo;

    public SignConfirmInfo getSinInfo() {
        return sinInfo;
    }

    public void setSinInfo(SignConfirmInfo sinInfo) {
        this.sinInfo = sinInfo;
    }
}
