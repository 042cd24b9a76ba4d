/*
 * Serializable holder for one refuelling record: start and finish readings with a photo URL for
 * each, payment details, begin and end remarks, and a list of extra photo URLs. It only stores
 * values through plain getters and setters. Nothing is parsed, checked or defaulted, so every
 * field is null until its setter is called.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.model;

import java.io.Serializable;
import java.util.List;

/**
 * Instances can be serialized whole only if the list given to setAddOilPicUrlList is itself
 * serializable, because the field is typed as the List interface.
 */
public class GasInfo implements Serializable {

    /**
     * Numeric-looking values such as readings, litres and fee are kept as text, so callers must
     * parse them and handle null or empty strings themselves.
     */
    private String startOilNum;
    private String startMileage;
    private String startPicUrl;
    /**
     * The finish-side fields are set independently of the start-side ones, so one side can be
     * filled while the other is still null.
     */
    private String finishOilNum;
    private String finishMileage;
    private String finishPicUrl;
    private String payType;
    private String oilLiter;
    private String payOilFee;
    private String remarkBegin;
    private String remarkEnd;
    private List<String> addOilPicUrlList;

    public List<String> getAddOilPicUrlList() {
        return addOilPicUrlList;
    }

    public String getFinishMileage() {
        return finishMileage;
    }

    public String getFinishOilNum() {
        return finishOilNum;
    }

    public String getFinishPicUrl() {
        return finishPicUrl;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public String getPayOilFee() {
        return payOilFee;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemarkBegin() {
        return remarkBegin;
    }

    public String getRemarkEnd() {
        return remarkEnd;
    }

    public String getStartMileage() {
        return startMileage;
    }

    public String getStartOilNum() {
        return startOilNum;
    }

    public String getStartPicUrl() {
        return startPicUrl;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getAddOilPicUrlList.
     */
    public void setAddOilPicUrlList(List<String> addOilPicUrlList) {
        this.addOilPicUrlList = addOilPicUrlList;
    }

    public void setFinishMileage(String finishMileage) {
        this.finishMileage = finishMileage;
    }

    public void setFinishOilNum(String finishOilNum) {
        this.finishOilNum = finishOilNum;
    }

    public void setFinishPicUrl(String finishPicUrl) {
        this.finishPicUrl = finishPicUrl;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setPayOilFee(String payOilFee) {
        this.payOilFee = payOilFee;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemarkBegin(String remarkBegin) {
        this.remarkBegin = remarkBegin;
    }

    public void setRemarkEnd(String remarkEnd) {
        this.remarkEnd = remarkEnd;
    }

    public void setStartMileage(String startMileage) {
        this.startMileage = startMileage;
    }

    public void setStartOilNum(String startOilNum) {
        this.startOilNum = startOilNum;
    }

    public void setStartPicUrl(String startPicUrl) {
        this.startPicUrl = startPicUrl;
    }
}
