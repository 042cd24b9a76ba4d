/*
 * Builds the request that submits a repair scheme to the action path action/bos/repair/subScheme,
 * carrying the repair id, the repair items with their parts, the extra items, the images, two
 * remarks and a total amount. It extends MapiHttpRequest and passes the ActivityFlagSettable given
 * to its constructor straight to the superclass. The item lists use SubmitRepairProjectInfo and
 * SubmitAdditionalProjectInfo. Their fields differ from the read-side RepairProjectInfo and
 * AdditionProjectInfo, for example price in place of amount, so the types cannot be swapped for
 * one another.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.ArrayList;

public class StorgeSchemeRequest extends MapiHttpRequest {
    //加项
    private ArrayList<SubmitAdditionalProjectInfo> additionalProjectList;
    //维保图片
    private ArrayList<RepairImageInfo> imageList;
    //备注
    private String remark;
    //维保定点单位备注
    private String repairFactoryRemark;
    //维保申请主键
    private long repairId;
    //维保项目
    private ArrayList<SubmitRepairProjectInfo> repairProjectList;
    //总金额
    private String totalAmount;

    public StorgeSchemeRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public ArrayList<SubmitAdditionalProjectInfo> getAdditionalProjectList() {
        return additionalProjectList;
    }

    public ArrayList<RepairImageInfo> getImageList() {
        return imageList;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepairFactoryRemark() {
        return repairFactoryRemark;
    }

    public long getRepairId() {
        return repairId;
    }

    public ArrayList<SubmitRepairProjectInfo> getRepairProjectList() {
        return repairProjectList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAdditionalProjectList(ArrayList<SubmitAdditionalProjectInfo> additionalProjectList) {
        this.additionalProjectList = additionalProjectList;
    }

    public void setImageList(ArrayList<RepairImageInfo> imageList) {
        this.imageList = imageList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairFactoryRemark(String repairFactoryRemark) {
        this.repairFactoryRemark = repairFactoryRemark;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setRepairProjectList(ArrayList<SubmitRepairProjectInfo> repairProjectList) {
        this.repairProjectList = repairProjectList;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/subScheme";
    }
}
