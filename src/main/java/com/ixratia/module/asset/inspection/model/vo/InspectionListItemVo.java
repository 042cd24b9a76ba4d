/*
 * Holds one row of the inspection list for display: what CommonListBean carries, plus mileage, the
 * nested inspection item, issue time, a store fault remark, the repair factory and the managing
 * store. Every field is set and read through plain accessors with no checks, so any of them may be
 * null.
 */
package com.ixratia.module.asset.inspection.model.vo;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.inspection.model.dto.InspectionItem;

public class InspectionListItemVo extends CommonListBean {

    /**
     * Public so that code outside this class can compare a button code against it.
     */
    public static final String BUTTON_CODE_INSPECT = "070001002003001000";  // 点检-去点检按钮编码
    /**
     * Mileage is kept as text, so any formatting or unit is up to whoever fills it in.
     */
    private String mileage;

    /**
     * The nested inspection record for this row, passed through as is.
     */
    private InspectionItem inspectionItem;



    private String createTime;      // 下发时间
    /**
     * Free-text remark with no length or format rule applied here.
     */
    private String deptMalfunctionRemark;

    private String factoryName;     // 维修工厂
    private String deptName;        // 管理门店


    public String getCreateTime() {
        return createTime;
    }

    public String getDeptMalfunctionRemark() {
        return deptMalfunctionRemark;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFactoryName() {
        return factoryName;
    }


    public InspectionItem getInspectionItem() {
        return inspectionItem;
    }

    public String getMileage() {
        return mileage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptMalfunctionRemark(String deptMalfunctionRemark) {
        this.deptMalfunctionRemark = deptMalfunctionRemark;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }


    public void setInspectionItem(InspectionItem inspectionItem) {
        this.inspectionItem = inspectionItem;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

}
