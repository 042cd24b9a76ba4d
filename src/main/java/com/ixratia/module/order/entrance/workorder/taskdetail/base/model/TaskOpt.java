/*
 * Describes one operation as an enable flag, a display name and an int type, each stored and
 * returned unchanged.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class TaskOpt implements Serializable {

    /**
     * Defaults to false until setCanOptFlag runs, so an unset operation reads as not operable.
     */
    private boolean canOptFlag; //是否可操作标识

    private String optName;   //操作名称

    private int optType;//操作类型


    public boolean getCanOptFlag() {
        return canOptFlag;
    }

    public String getOptName() {
        return optName;
    }

    public int getOptType() {
        return optType;
    }

    public void setCanOptFlag(boolean canOptFlag) {
        this.canOptFlag = canOptFlag;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
