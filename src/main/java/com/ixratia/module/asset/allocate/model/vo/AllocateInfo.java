/*
 * Carries the two ends of a transfer: for the inbound side and the outbound side, it holds a dept
 * id and name, a city id and an address, plus the estimated out and in times. Each value is a
 * plain string stored and returned unchanged, with no validation or pairing checks.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 调入、调出信息
 */
public class AllocateInfo implements Serializable {
    /**
     * 调入网点
     */
    private String inDeptId;
    /**
     * Display name kept beside inDeptId. Nothing here keeps the id and the name consistent, so
     * setting one without the other can leave them describing different depts.
     */
    private String inDeptName;
    /**
     * 调入城市
     */
    private String inCityId;
    /**
     * 调入地址
     */
    private String inAddress;

    /**
     * 调出网点
     */
    private String outDeptId;
    /**
     * Outbound counterpart of inDeptName, paired the same way with outDeptId and just as
     * unchecked.
     */
    private String outDeptName;
    /**
     * 调出城市
     */
    private String outCityId;
    /**
     * 调出地址
     */
    private String outAddress;
    /**
     * 预计调出时间
     */
    private String estimateOutTimeStr;
    /**
     * 预计调入时间
     */
    private String estimateInTimeStr;

    /**
     * Estimated times are kept as already formatted strings and are never parsed here. Whatever
     * format the setter receives is what the getter returns, and it is null when unset.
     */
    public String getEstimateInTimeStr() {
        return estimateInTimeStr;
    }

    public String getEstimateOutTimeStr() {
        return estimateOutTimeStr;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInCityId() {
        return inCityId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutCityId() {
        return outCityId;
    }

    public String getOutDeptId() {
        return outDeptId;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public void setEstimateInTimeStr(String estimateInTimeStr) {
        this.estimateInTimeStr = estimateInTimeStr;
    }

    public void setEstimateOutTimeStr(String estimateOutTimeStr) {
        this.estimateOutTimeStr = estimateOutTimeStr;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public void setInCityId(String inCityId) {
        this.inCityId = inCityId;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public void setOutCityId(String outCityId) {
        this.outCityId = outCityId;
    }

    public void setOutDeptId(String outDeptId) {
        this.outDeptId = outDeptId;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }
}
