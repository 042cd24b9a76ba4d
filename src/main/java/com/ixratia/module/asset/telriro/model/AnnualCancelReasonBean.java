/*
 * Models one selectable cancel reason, with a selected flag and optional remarks, for choosing why
 * an annual inspection is cancelled. equalsWithContent compares two instances field by field;
 * equals and hashCode are not overridden, so collections still match instances by identity.
 */
package com.ixratia.module.asset.telriro.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * description:取消年检状态-取消原因选择模块的取消原因实体
 */
public class AnnualCancelReasonBean implements Serializable {

    /**
     * 违章数量
     */
    private String violationCount;

    /**
     * 取消原因id
     */
    private String reasonId;

    /**
     * 取消原因名称
     */
    private String reasonName;

    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * Free-text remarks; the content comparison treats null and empty as the same.
     */
    private String remarks;

    /**
     * Returns false for null or any argument that is not this bean type. violationCount takes no
     * part, so two beans differing only in it compare equal.
     */
    public boolean equalsWithContent(Object o) {
        if (!(o instanceof AnnualCancelReasonBean)) {
            return false;
        }
        AnnualCancelReasonBean orderVo = (AnnualCancelReasonBean) o;
        // Empty and null remarks match each other: null against "" passes, while "a" against null
        // returns false.
        if (TextUtils.isEmpty(remarks)) {
            if (!TextUtils.isEmpty(orderVo.getRemarks())) {
                return false;
            }
        } else if (!remarks.equals(orderVo.getRemarks())) {
            return false;
        }

        // Name and id use a strict null check, so here null and "" differ, unlike remarks.
        if (reasonName == null) {
            if (orderVo.getReasonName() != null) {
                return false;
            }
        } else if (!reasonName.equals(orderVo.getReasonName())) {
            return false;
        }

        if (reasonId == null) {
            if (orderVo.getReasonId() != null) {
                return false;
            }
        } else if (!reasonId.equals(orderVo.getReasonId())) {
            return false;
        }

        // Selection counts as content, so toggling selected makes otherwise identical beans
        // unequal.
        if (selected != orderVo.getSelected()) {
            return false;
        }

        return true;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getViolationCount() {
        return violationCount;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setViolationCount(String violationCount) {
        this.violationCount = violationCount;
    }
}
