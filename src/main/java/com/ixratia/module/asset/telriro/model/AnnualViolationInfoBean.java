/*
 * Describes one traffic violation from the violation list: where, when and what, the penalty in
 * money and points, payment, handling and settlement state, and certificate image addresses. Every
 * scalar value is a string exactly as received, and certificateList is the only collection. No
 * field is computed or checked against another here, so consistency such as between vin and
 * vehicleNo, or between payTime and the payment status, rests on whoever fills the bean.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;
import java.util.List;

/**
 * description:违章信息
 */
public class AnnualViolationInfoBean implements Serializable {
    /**
     * 证件列表 | ["图片地址1","图片地址2"]
     */
    private List<String> certificateList;

    /**
     * 首次运营业务线名称
     */
    private String firstOperationBusinessLineName;

    /**
     * 最后修改时间
     */
    private String modifyTime;

    /**
     * 离场流水号
     */
    private String offSiteSerialNumber;

    /**
     * 机构号
     */
    private String organization;

    /**
     * 缴费时间
     */
    private String payTime;

    /**
     * 违章罚款
     */
    private String penaltyCost;

    /**
     * 扣分
     */
    private String penaltyPoint;
    /**
     * 车牌类型
     */
    private String plateType;

    /**
     * 备案原因
     */
    private String recordReason;
    /**
     * 结算人
     */
    private String settlementPerson;

    /**
     * 结算状态
     */
    private String settlementStatus;

    /**
     * 违章处理状态
     */
    private String trafficControlHandleStatus;

    /**
     * 违章缴费状态
     */
    private String trafficControlPayStatus;

    /**
     * 是否验证接口
     */
    private String validateInterface;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * vin码（车架号）
     */
    private String vin;

    /**
     * 违章地点
     */
    private String violationAddress;

    /**
     * 违章城市
     */
    private String violationCity;

    /**
     * 违章代码
     */
    private String violationCode;

    /**
     * 违章内容
     */
    private String violationName;

    /**
     * 违章编号
     */
    private String violationNo;

    /**
     * 违章编号
     */
    private String violationNumber;

    /**
     * 违章时间
     */
    private String violationTime;

    /**
     * 违章类型
     */
    private String violationType;

    /**
     * May be null, which differs from an empty list; the getter returns the stored list itself, so
     * changes by a caller alter this bean.
     */
    public List<String> getCertificateList() {
        return certificateList;
    }

    public String getFirstOperationBusinessLineName() {
        return firstOperationBusinessLineName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOffSiteSerialNumber() {
        return offSiteSerialNumber;
    }

    public String getOrganization() {
        return organization;
    }

    /**
     * payTime and trafficControlPayStatus are independent fields; neither is set from the other.
     */
    public String getPayTime() {
        return payTime;
    }

    /**
     * The fine amount is text, so summing fines across the list needs each value parsed, with null
     * or non-numeric entries handled.
     */
    public String getPenaltyCost() {
        return penaltyCost;
    }

    /**
     * Penalty points are also text and need the same parsing before any totals.
     */
    public String getPenaltyPoint() {
        return penaltyPoint;
    }

    public String getPlateType() {
        return plateType;
    }

    public String getRecordReason() {
        return recordReason;
    }

    public String getSettlementPerson() {
        return settlementPerson;
    }

    /**
     * settlementStatus and settlementPerson are independent; nothing here requires one when the
     * other is set.
     */
    public String getSettlementStatus() {
        return settlementStatus;
    }

    /**
     * Handling state and payment state are separate fields, so this bean can hold any combination
     * of the two.
     */
    public String getTrafficControlHandleStatus() {
        return trafficControlHandleStatus;
    }

    public String getTrafficControlPayStatus() {
        return trafficControlPayStatus;
    }

    /**
     * validateInterface is a string rather than a boolean, so any yes or no test has to compare
     * text.
     */
    public String getValidateInterface() {
        return validateInterface;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVin() {
        return vin;
    }

    public String getViolationAddress() {
        return violationAddress;
    }

    public String getViolationCity() {
        return violationCity;
    }

    /**
     * The violation code is kept as text; its possible values are not defined in this class.
     */
    public String getViolationCode() {
        return violationCode;
    }

    public String getViolationName() {
        return violationName;
    }

    /**
     * violationNo and violationNumber are two separate fields, and nothing here makes them agree.
     */
    public String getViolationNo() {
        return violationNo;
    }

    public String getViolationNumber() {
        return violationNumber;
    }

    /**
     * Violation time is unparsed text, so sorting by it compares strings rather than instants
     * unless parsed first.
     */
    public String getViolationTime() {
        return violationTime;
    }

    /**
     * The violation type is also free text with no defined set of values here.
     */
    public String getViolationType() {
        return violationType;
    }

    /**
     * Stores the list reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setCertificateList(List<String> certificateList) {
        this.certificateList = certificateList;
    }

    public void setFirstOperationBusinessLineName(String firstOperationBusinessLineName) {
        this.firstOperationBusinessLineName = firstOperationBusinessLineName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOffSiteSerialNumber(String offSiteSerialNumber) {
        this.offSiteSerialNumber = offSiteSerialNumber;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPenaltyCost(String penaltyCost) {
        this.penaltyCost = penaltyCost;
    }

    public void setPenaltyPoint(String penaltyPoint) {
        this.penaltyPoint = penaltyPoint;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setRecordReason(String recordReason) {
        this.recordReason = recordReason;
    }

    public void setSettlementPerson(String settlementPerson) {
        this.settlementPerson = settlementPerson;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public void setTrafficControlHandleStatus(String trafficControlHandleStatus) {
        this.trafficControlHandleStatus = trafficControlHandleStatus;
    }

    public void setTrafficControlPayStatus(String trafficControlPayStatus) {
        this.trafficControlPayStatus = trafficControlPayStatus;
    }

    public void setValidateInterface(String validateInterface) {
        this.validateInterface = validateInterface;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setViolationAddress(String violationAddress) {
        this.violationAddress = violationAddress;
    }

    public void setViolationCity(String violationCity) {
        this.violationCity = violationCity;
    }

    public void setViolationCode(String violationCode) {
        this.violationCode = violationCode;
    }

    public void setViolationName(String violationName) {
        this.violationName = violationName;
    }

    public void setViolationNo(String violationNo) {
        this.violationNo = violationNo;
    }

    public void setViolationNumber(String violationNumber) {
        this.violationNumber = violationNumber;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }
}
