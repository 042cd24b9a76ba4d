/*
 * Wraps one SignFeedBackInfo in the field signInfo, which stays null until set.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SignResponse  implements Serializable{
    private SignFeedBackInfo signInfo;

    public SignFeedBackInfo getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignFeedBackInfo signInfo) {
        this.signInfo = signInfo;
    }
}
