/*
 * Wraps the violation list returned for a violation-list request.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.ixratia.module.asset.telriro.model.AnnualViolationInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * description:违章列表Response实体
 */
public class AnnualViolationListResponse implements Serializable {
    /**
     * Null until set, so an absent list and an empty list are two states callers must handle.
     */
    private List<AnnualViolationInfoBean> violationList;

    /**
     * Returns the stored list itself, so changes by a caller show up in this response.
     */
    public List<AnnualViolationInfoBean> getViolationList() {
        return violationList;
    }

    public void setViolationList(List<AnnualViolationInfoBean> violationList) {
        this.violationList = violationList;
    }
}
