/*
 * Paged search request for handover tasks, filtered by handler name, handler phone, a creation
 * date range and selected filter options. The constructor copies each argument only when it
 * carries a value, so empty strings and empty lists stay null on the request. The setters assign
 * any value without that check. It extends the asset page request type and supplies its own
 * endpoint path.
 */
package com.ixratia.module.asset.handover.model.dto;

import android.text.TextUtils;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.List;

public class HandoverFilterListRequest extends AssetPageRequest {
    /**
     * 经手人
     */
    private String handoverName;

    /**
     * 经手人电话
     */
    private String handoverTel;

    /**
     * 开始时间
     */
    private String createStartDate;

    /**
     * 结束时间
     */
    private String createEndDate;

    /**
     * 筛选选项
     */
    private List<FilterOptionalItem> condition;

    /**
     * Empty values are left unset.
     *
     * @param activity activity
     * @param handoverName 经手人
     * @param handoverTel 经手人电话
     * @param createStartDate 开始时间
     * @param createEndDate 结束时间
     * @param condition 条件
     */
    public HandoverFilterListRequest(ActivityFlagSettable activity, String handoverName, String handoverTel, String createStartDate, String createEndDate, List<FilterOptionalItem> condition) {
        super(activity);
        // TextUtils.isEmpty is true for both null and "", so passing handoverName as "" leaves the
        // field null rather than storing an empty string; the same holds for the three string
        // checks below.
        if (!TextUtils.isEmpty(handoverName)) {
            this.handoverName = handoverName;
        }
        if (!TextUtils.isEmpty(handoverTel)) {
            this.handoverTel = handoverTel;
        }
        if (!TextUtils.isEmpty(createStartDate)) {
            this.createStartDate = createStartDate;
        }
        if (!TextUtils.isEmpty(createEndDate)) {
            this.createEndDate = createEndDate;
        }
        // A list with zero items is treated like null, so an empty condition list is never stored
        // by the constructor; a list with one item or more is kept as the same reference.
        if (condition != null && condition.size() > 0) {
            this.condition = condition;
        }
    }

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

    /**
     * Unlike the constructor, this stores an empty list or null directly.
     */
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

    /**
     * The path for the filtered list search is distinct from the plain plate or VIN search path.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/list/search";
    }
}
