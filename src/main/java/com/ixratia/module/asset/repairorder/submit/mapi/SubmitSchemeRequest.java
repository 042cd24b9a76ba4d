/*
 * Holds one repair-scheme submission for a repair order: its id, the total amount kept as a
 * string, the order and factory remarks, and lists of repair items, added items and images.
 * Callers fill each field through its setter before the request is executed. Nothing here checks
 * the values, so a list that is never set stays null. The getUrlAction override returns the
 * submitScheme action path for the call.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.ArrayList;

/**
 * 提交维修方案
 */
public class SubmitSchemeRequest extends MapiHttpRequest {


    /**
     * 维修工单id
     */
    private long repairId;

    /**
     * 总金额
     */
    private String totalAmount;

    /**
     * 工单描述
     */
    private String remark;

    /**
     * 维修厂备注
     */
    private String repairFactoryRemark;

    /**
     * 维修项目列表
     */
    private ArrayList<SubmitRepairProjectInfo> repairProjectList;

    /**
     * 追加维修项目
     */
    private ArrayList<SubmitAdditionalProjectInfo> additionalProjectList;

    /**
     * 图片列表
     */
    private ArrayList<RepairImageInfo> imageList;

    /**
     * The activity flag holder goes straight to the MapiHttpRequest base, and this class keeps no
     * reference to it.
     */
    public SubmitSchemeRequest(ActivityFlagSettable iActivityFlag) {
        super(iActivityFlag);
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

    /**
     * A relative action path with no host or leading slash, the same form the settle requests in
     * this module use.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/repair/submitScheme";
    }
}
