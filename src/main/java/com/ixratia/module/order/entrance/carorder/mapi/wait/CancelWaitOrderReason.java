/*
 * One cancel reason as shown in a list: its text, its id and a selection flag that can be changed
 * through setIsSelect.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;

public class CancelWaitOrderReason implements Serializable{
    /**
     * Sentinel id of -1, distinct from the 0 that an unset reasonId holds.
     */
    public static final int DEFAULT = -1;

    private String reasonDesc;//取消原因文字描述
    private int reasonId;//取消原因编号
    private boolean isSelect;


    public boolean getIsSelect() {
        return isSelect;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
