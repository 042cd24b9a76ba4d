/*
 * Carries a list of ProjectAmountInfo entries and a list of additional amounts as Strings, and
 * fixes the action path for the amount call.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

/**
 * 维修单项目列表维修金额预估
 */
public class RepairProjectAmountRequest extends MapiHttpRequest {
    /**
     * Amounts are kept as Strings, one list entry each. The list is stored by reference, not
     * copied, and is null until set.
     */
    private List<String> additionalAmount;
    private List<ProjectAmountInfo> projectList;

    public RepairProjectAmountRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public List<String> getAdditionalAmount() {
        return additionalAmount;
    }

    public List<ProjectAmountInfo> getProjectList() {
        return projectList;
    }

    public void setAdditionalAmount(List<String> additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public void setProjectList(List<ProjectAmountInfo> projectList) {
        this.projectList = projectList;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/project/amount";
    }
}
