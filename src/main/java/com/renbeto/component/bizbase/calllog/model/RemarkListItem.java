/*
 * Represents one remark tag with its name, id and a selection flag. CallLogRemarkAdapter shows the
 * name and picks the checked or unchecked icon from the flag.
 */
package com.renbeto.component.bizbase.calllog.model;

import java.io.Serializable;

/**
 * Description:标签
 */

public class RemarkListItem implements Serializable {


    //标签名
    private String remark;
    //标签id
    private long remarkId;
    //是否选择
    private boolean hasSelect;

    public String getRemark() {
        return remark;
    }

    public long getRemarkId() {
        return remarkId;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * A change appears in a row only once convert binds that item again.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkId(long remarkId) {
        this.remarkId = remarkId;
    }
}
