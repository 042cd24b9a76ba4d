/*
 * Aggregates every section of one handover detail. Sections such as BasicInfo, HandOverInfo,
 * HandlerInfo and HandoverMark sit alongside further section types, a status history list and
 * button roles, all with plain accessors. HandoverDetailResponse wraps one instance under
 * dataInfo. Each section is an independent reference that may be null. The getters return the
 * stored objects and lists themselves, so changes made through them change this detail.
 */
package com.ixratia.module.asset.handover.model;

import com.ixratia.module.asset.allocate.model.vo.VehicleInfo;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.TaskStateInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if every non-null section it holds, including
 * those of types declared elsewhere, is itself Serializable; otherwise writing throws
 * NotSerializableException.
 */
public class HandoverDetail implements Serializable {
    private BasicInfo baseInfo;
    /**
     * Unlike the object sections, this is an int, so it reads 0 when never set.
     */
    private int electronicSignature;
    private ElecCarBillData elecCarBillData;
    private HandoverMark handoverMark;
    private HandlerInfo handlerInfo;
    private HandOverInfo handOverInfo;
    private PicInfo picInfo;
    private OtherInfo otherInfo;
    private SourceOrderInfo sourceOrderInfo;
    /**
     * status is a single int while statusList holds a list of TaskStateInfo. The two are set
     * independently, and nothing here keeps them in step.
     */
    private int status;
    private List<TaskStateInfo> statusList;
    private VehicleInfo vehicleInfo;
    private List<ButtonRoles> buttonRoles;
    private SignInfo signInfo;
    private SpecialMarkInfo specialMarkInfo;
    /**
     * handleStatusInfo and handoverMark each carry their own editable and required ints. They are
     * separate objects and are read and set separately.
     */
    private HandleStatusInfo handleStatusInfo;

    public BasicInfo getBaseInfo() {
        return baseInfo;
    }

    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public ElecCarBillData getElecCarBillData() {
        return elecCarBillData;
    }

    public int getElectronicSignature() {
        return electronicSignature;
    }

    public HandOverInfo getHandOverInfo() {
        return handOverInfo;
    }

    public HandleStatusInfo getHandleStatusInfo() {
        return handleStatusInfo;
    }

    public HandlerInfo getHandlerInfo() {
        return handlerInfo;
    }

    public HandoverMark getHandoverMark() {
        return handoverMark;
    }

    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    public PicInfo getPicInfo() {
        return picInfo;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public SourceOrderInfo getSourceOrderInfo() {
        return sourceOrderInfo;
    }

    public SpecialMarkInfo getSpecialMarkInfo() {
        return specialMarkInfo;
    }

    public int getStatus() {
        return status;
    }

    public List<TaskStateInfo> getStatusList() {
        return statusList;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setBaseInfo(BasicInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setElecCarBillData(ElecCarBillData elecCarBillData) {
        this.elecCarBillData = elecCarBillData;
    }

    public void setElectronicSignature(int electronicSignature) {
        this.electronicSignature = electronicSignature;
    }

    public void setHandOverInfo(HandOverInfo handOverInfo) {
        this.handOverInfo = handOverInfo;
    }

    public void setHandleStatusInfo(HandleStatusInfo handleStatusInfo) {
        this.handleStatusInfo = handleStatusInfo;
    }

    public void setHandlerInfo(HandlerInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setHandoverMark(HandoverMark handoverMark) {
        this.handoverMark = handoverMark;
    }

    public void setOtherInfo(OtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPicInfo(PicInfo picInfo) {
        this.picInfo = picInfo;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public void setSourceOrderInfo(SourceOrderInfo sourceOrderInfo) {
        this.sourceOrderInfo = sourceOrderInfo;
    }

    public void setSpecialMarkInfo(SpecialMarkInfo specialMarkInfo) {
        this.specialMarkInfo = specialMarkInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusList(List<TaskStateInfo> statusList) {
        this.statusList = statusList;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
