/*
 * Result of a start-operate call, holding a finished flag and a business message.
 */
package com.ixratia.module.asset.online.model.dto;

import java.io.Serializable;

public class StartOperateResponse implements Serializable {

    private String businessMsg;
    /**
     * Primitive boolean, so it reads false when never set, while businessMsg stays null.
     */
    private boolean finished;

    public String getBusinessMsg() {
        return businessMsg;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setBusinessMsg(String businessMsg) {
        this.businessMsg = businessMsg;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
