/*
 * Describes one selectable reason why a transfer task failed, was cancelled or was terminated. It
 * holds a long id, the reason text and whether the reason is selected, each with a plain getter
 * and setter.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * 调车失败原因
 */
public class TaskCancelOrTerminateReason implements Serializable {

    /**
     * 上一级的默认值
     */
    public final static long DEFAULT = -1;

    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 原因主键Id
     */
    private long reasonId;
    /**
     * 原因
     */
    private String value;

    /**
     * Named getIsSelect and setIsSelect, so JavaBeans introspection reports this property as
     * isSelect.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public long getReasonId() {
        return reasonId;
    }

    public String getValue() {
        return value;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
