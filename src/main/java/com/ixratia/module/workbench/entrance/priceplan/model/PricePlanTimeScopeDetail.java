/*
 * Bundles one time scope, the plan it belongs to and the per-model prices set for that scope.
 * fastjson fills priceList from either a priceList or a modelPriceList key. Nothing here links the
 * scope to the plan, so whoever fills this object keeps them consistent.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 时间段 详情
 */
public class PricePlanTimeScopeDetail implements Serializable {

    /**
     * 具体价格
     */
    public List<PricePlanCarPriceModel> getPriceList() {
        return this.priceList;
    }

    /**
     * 价格方案基础信息
     */
    public PricePlan getPricePlanInfoVO() {
        return this.pricePlanInfoVO;
    }

    /**
     * 具体价格
     */
    public void setPriceList(final List<PricePlanCarPriceModel> _priceList) {
        this.priceList = _priceList;
    }

    /**
     * 价格方案基础信息
     */
    public void setPricePlanInfoVO(final PricePlan _pricePlanInfoVO) {
        this.pricePlanInfoVO = _pricePlanInfoVO;
    }

    public PricePlanTimeScope getScopeInfoVO() {
        return scopeInfoVO;
    }

    public void setScopeInfoVO(final PricePlanTimeScope _scopeInfoVO) {
        this.scopeInfoVO = _scopeInfoVO;
    }

    private PricePlanTimeScope scopeInfoVO;
    /**
     * 价格方案基础信息
     */
    private PricePlan pricePlanInfoVO;
    /**
     * 具体价格
     */
    @JSONField(name = "priceList",alternateNames = {"modelPriceList"})
    private List<PricePlanCarPriceModel> priceList;
}
