/*
 * Request object filled field by field through its setters after it is constructed with an
 * activity. It bundles the order and vehicle ids, an actual time, a save type, a modified flag and
 * a validation id. It also carries the nested oil and mileage values, the interior, item and
 * exterior issue lists, a remark, the order user's name and mobile, and a signature address.
 * getUrlAction returns the task order save path.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Interior;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Things;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.util.ArrayList;

/**
 * 类名：CommonOrderSaveValidHttpRequest <br>
 * 类功能描述：提交验车单或上传里程和距离 <br>
 */
public class CommonOrderSaveValidHttpRequest extends MapiHttpRequest {

    /// 订单
    private String orderId;
    /// 订单号
    private String orderNo;
    /// 车辆ID
    private String vehicleId;
    /// 车记录id
    private String orderVehicleId;
    /// 实际时间
    private String actualTime;
    /// 提交类型
    private int saveType;
    /// 是否修改
    private boolean modifiedFlag;
    /// 验证单id
    private  String  validationId;
    /***
     * 油表,里程
     */
    private OilMileageVo oilNumMileageVo;
    /***
     * 内饰
     */
    private ArrayList<Interior> interiorList;
    /**
     * 随车物品清单
     */
    private ArrayList<Things> thingsList;
    /**
     * 备注
     */
    private String remark;
    /**
     * Name and mobile of the order user, both plain text with no format check here.
     */
    private String orderUserName;
    private String orderUserMobile;

    /**
     * 用户签名地址
     */
    private String userSignatureUrl;
    /**
     * 外观瑕疵确认
     */
    private ArrayList<ValidateIssue> validateIssueList;

    public String getActualTime() {
        return actualTime;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this request's contents.
     */
    public ArrayList<Interior> getInteriorList() {
        return interiorList;
    }

    public boolean getModifiedFlag() {
        return modifiedFlag;
    }

    public OilMileageVo getOilNumMileageVo() {
        return oilNumMileageVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderUserMobile() {
        return orderUserMobile;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * saveType is an int and reads 0 until setSaveType is called; its allowed values are not
     * checked here.
     */
    public int getSaveType() {
        return saveType;
    }

    public ArrayList<Things> getThingsList() {
        return thingsList;
    }

    public String getUserSignatureUrl() {
        return userSignatureUrl;
    }

    public ArrayList<ValidateIssue> getValidateIssueList() {
        return validateIssueList;
    }

    public String getValidationId() {
        return validationId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setInteriorList(ArrayList<Interior> interiorList) {
        this.interiorList = interiorList;
    }

    /**
     * modifiedFlag stays false when this setter is never called.
     */
    public void setModifiedFlag(boolean modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    /**
     * Stores the given OilMileageVo by reference; null leaves the request without oil and mileage
     * values.
     */
    public void setOilNumMileageVo(OilMileageVo oilNumMileageVo) {
        this.oilNumMileageVo = oilNumMileageVo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderUserMobile(String orderUserMobile) {
        this.orderUserMobile = orderUserMobile;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    /**
     * Keeps the caller's list, so items added to it afterwards are part of the request too.
     */
    public void setThingsList(ArrayList<Things> thingsList) {
        this.thingsList = thingsList;
    }

    /**
     * The signature address is kept as text and is not checked for format.
     */
    public void setUserSignatureUrl(String userSignatureUrl) {
        this.userSignatureUrl = userSignatureUrl;
    }

    /**
     * A null list is stored as it is; no empty list is put in its place.
     */
    public void setValidateIssueList(ArrayList<ValidateIssue> validateIssueList) {
        this.validateIssueList = validateIssueList;
    }

    public void setValidationId(String validationId) {
        this.validationId = validationId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Only the activity is passed on to the parent; every other field keeps its Java default until
     * its setter runs.
     */
    public CommonOrderSaveValidHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/task/order/save";
    }
}
