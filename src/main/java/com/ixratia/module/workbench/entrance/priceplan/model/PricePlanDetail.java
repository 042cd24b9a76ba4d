/*
 * Groups a price plan's basic info with its two lists of time scopes, normal and special. It only
 * stores the references it is given and checks nothing, so any of the three may be null or empty.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import java.io.Serializable;
import java.util.List;

/**
 * 价格方案详情
 */
public class PricePlanDetail implements Serializable {
    /**
     * 方案基础信息
     */
    public PricePlan getPricePlanVo() {
        return pricePlanVo;
    }

    /**
     * 普通时间段
     */
    public List<PricePlanTimeScope> getNormalScopeList() {
        return this.normalScopeList;
    }

    /**
     * 方案基础信息
     */
    public void setPricePlanVo(final PricePlan _pricePlanVo) {
        this.pricePlanVo = _pricePlanVo;
    }

    /**
     * 普通时间段
     */
    public void setNormalScopeList(final List<PricePlanTimeScope> _normalScopeList) {
        this.normalScopeList = _normalScopeList;
    }

    /**
     * 特殊时间段
     */
    public List<PricePlanTimeScope> getSpecialScopeList() {
        return this.specialScopeList;
    }

    /**
     * 特殊时间段
     */
    public void setSpecialScopeList(final List<PricePlanTimeScope> _specialScopeList) {
        this.specialScopeList = _specialScopeList;
    }

    /**
     * 特殊时间段
     */
    private List<PricePlanTimeScope> specialScopeList;
    /**
     * Plan basics. Its getStartCalendar and getEndCalendar work only once its date and time
     * strings are set.
     */
    private PricePlan pricePlanVo;
    /**
     * 普通时间段
     */
    private List<PricePlanTimeScope> normalScopeList;
}
