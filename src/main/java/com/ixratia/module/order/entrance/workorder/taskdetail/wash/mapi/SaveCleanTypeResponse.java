/*
 * Holds the reply to a save-clean-type call: a dispatch flag, false by default, and a dispatch
 * task id, null until set.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import java.io.Serializable;

public class SaveCleanTypeResponse implements Serializable {

    private boolean dispatch;

    private String dispatchTaskId;

    public boolean getDispatch() {
        return dispatch;
    }

    public String getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }

    public void setDispatchTaskId(String dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }
}
