/*
 * Holds the project part of a fetched repair order within SubmitProposalResponse: the repair
 * items, the extra items, the available pay types, a default type, a remark, and the repair mode
 * and vehicle type codes. The lists are ArrayLists kept by reference. Each RepairProjectInfo in
 * turn holds its own list of ComponentInfo, so callers walk the data from here down through items
 * to parts.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectInfo implements Serializable {
    //加项
    private ArrayList<AdditionProjectInfo> additionalProjectList;
    //默认类型主键
    private long defaultTypeId;
    //默认类型名称
    private String defaultTypeName;
    //支付方式
    private ArrayList<PayTypeInfo> payTypeList;
    //备注
    private String remark;
    //报修类型
    private int repairMode;
    //维保项目
    private ArrayList<RepairProjectInfo> repairProjectList;
    //报修车辆类型
    private int vehicleType;

    public ArrayList<AdditionProjectInfo> getAdditionalProjectList() {
        return additionalProjectList;
    }

    /**
     * defaultTypeId is a primitive long, so an unset value reads as 0.
     */
    public long getDefaultTypeId() {
        return defaultTypeId;
    }

    public String getDefaultTypeName() {
        return defaultTypeName;
    }

    public ArrayList<PayTypeInfo> getPayTypeList() {
        return payTypeList;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * repairMode and vehicleType are int codes of the same types as the like-named fields in
     * BaseInfo, and nothing here checks that the two sets agree.
     */
    public int getRepairMode() {
        return repairMode;
    }

    public ArrayList<RepairProjectInfo> getRepairProjectList() {
        return repairProjectList;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setAdditionalProjectList(ArrayList<AdditionProjectInfo> additionalProjectList) {
        this.additionalProjectList = additionalProjectList;
    }

    public void setDefaultTypeId(long defaultTypeId) {
        this.defaultTypeId = defaultTypeId;
    }

    public void setDefaultTypeName(String defaultTypeName) {
        this.defaultTypeName = defaultTypeName;
    }

    public void setPayTypeList(ArrayList<PayTypeInfo> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairMode(int repairMode) {
        this.repairMode = repairMode;
    }

    public void setRepairProjectList(ArrayList<RepairProjectInfo> repairProjectList) {
        this.repairProjectList = repairProjectList;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
