/*
 * Holds the criteria picked in the handover filter dialog. In filter-list mode,
 * HandoverListDataLoader.buildRequest copies all five fields into a HandoverFilterListRequest. The
 * dates go out as raw strings with no parsing, so whatever format the dialog writes is what the
 * request sends.
 */
package com.ixratia.module.asset.handover.filter.model;

import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;

import java.io.Serializable;
import java.util.List;

public class HandoverFilterModel implements Serializable {

    /**
     * 创建时间
     */
    private String createStartDate;
    /**
     * End of the creation-time range that begins at createStartDate. It stays null until set and
     * is passed on to the request as is.
     */
    private String createEndDate;
    /**
     * 交车人姓名
     */
    private String handoverName;
    /**
     * 交车人电话
     */
    private String handoverTel;
    /**
     * 公共条件
     */
    private List<FilterOptionalItem> condition;

    public List<FilterOptionalItem> getCondition() {
        return condition;
    }

    public String getCreateEndDate() {
        return createEndDate;
    }

    public String getCreateStartDate() {
        return createStartDate;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public String getHandoverTel() {
        return handoverTel;
    }

    public void setCondition(List<FilterOptionalItem> condition) {
        this.condition = condition;
    }

    public void setCreateEndDate(String createEndDate) {
        this.createEndDate = createEndDate;
    }

    public void setCreateStartDate(String createStartDate) {
        this.createStartDate = createStartDate;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public void setHandoverTel(String handoverTel) {
        this.handoverTel = handoverTel;
    }
}
