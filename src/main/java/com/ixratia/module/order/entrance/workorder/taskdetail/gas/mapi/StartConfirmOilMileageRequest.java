/*
 * Request for starting the handling of an oil task. It has the same fields as
 * EndConfirmOilMileageRequest but posts to the startHandle action. apply copies the original and
 * current oil and mileage values, the photo, the fixed flags and the tank size from an
 * OilMileageVo. remark and taskId keep whatever their setters gave them, or null if never set.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

public class StartConfirmOilMileageRequest extends MapiHttpRequest {
    /**
     * 原里程
     */
    private Integer orgMileage;

    /**
     * 原油量
     */
    private String orgOilLiter;
    /**
     * Numeric original oil amount, kept apart from the text orgOilLiter; as an Integer it may be
     * null.
     */
    private Integer orgOilNum;

    /**
     * 修改后的油量
     */
    private int oilNum;

    /**
     * 当前油量
     */
    private String oilLiter;

    /**
     * 当前里程
     */
    private int mileage;

    /**
     * 修改后的图片
     */
    private String modifyPicUrl;


    /**
     * 备注
     */
    private String remark;

    /**
     * The task this start applies to. apply never sets it, so setTaskId has to be called before
     * the request is used.
     */
    private String taskId;

    /**
     * 油量固定标记
     */
    private Boolean oilFixedFlag;
    /**
     * 里程固定标记
     */
    private Boolean mileageFixedFlag;

    /**
     * 油箱容量
     */
    private int fuelTank;


    public StartConfirmOilMileageRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/task/oilTask/startHandle/v1";
    }

    /**
     * Each call replaces the ten fields below with the vo's values, discarding earlier setter
     * values; the vo must be non-null.
     */
    public void apply(OilMileageVo oilMileageVo) {
        orgMileage = oilMileageVo.getOrgMileage();
        orgOilLiter = oilMileageVo.getOrgOilLiter();
        orgOilNum = oilMileageVo.getOrgOilNum();
        oilNum = oilMileageVo.getOilNum();
        oilLiter = oilMileageVo.getOilLiter();
        mileage = oilMileageVo.getMileage();
        // The vo's picture maps to modifyPicUrl here.
        modifyPicUrl = oilMileageVo.getPicture();
        oilFixedFlag = oilMileageVo.getOilFixedFlag();
        mileageFixedFlag = oilMileageVo.getMileageFixedFlag();
        fuelTank = oilMileageVo.getFuelTank();
    }


    /**
     * fuelTank, mileage and oilNum are ints and read 0 until apply or their setter runs.
     */
    public int getFuelTank() {
        return fuelTank;
    }

    public int getMileage() {
        return mileage;
    }

    public Boolean getMileageFixedFlag() {
        return mileageFixedFlag;
    }

    public String getModifyPicUrl() {
        return modifyPicUrl;
    }

    public Boolean getOilFixedFlag() {
        return oilFixedFlag;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public int getOilNum() {
        return oilNum;
    }

    public Integer getOrgMileage() {
        return orgMileage;
    }

    public String getOrgOilLiter() {
        return orgOilLiter;
    }

    public Integer getOrgOilNum() {
        return orgOilNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setFuelTank(int fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setMileageFixedFlag(Boolean mileageFixedFlag) {
        this.mileageFixedFlag = mileageFixedFlag;
    }

    public void setModifyPicUrl(String modifyPicUrl) {
        this.modifyPicUrl = modifyPicUrl;
    }

    public void setOilFixedFlag(Boolean oilFixedFlag) {
        this.oilFixedFlag = oilFixedFlag;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setOilNum(int oilNum) {
        this.oilNum = oilNum;
    }

    public void setOrgMileage(Integer orgMileage) {
        this.orgMileage = orgMileage;
    }

    public void setOrgOilLiter(String orgOilLiter) {
        this.orgOilLiter = orgOilLiter;
    }

    public void setOrgOilNum(Integer orgOilNum) {
        this.orgOilNum = orgOilNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
