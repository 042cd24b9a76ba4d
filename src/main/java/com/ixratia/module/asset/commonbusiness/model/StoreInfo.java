package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * The type Store info.
 */
public class StoreInfo implements Serializable {

    /**
     * Carries only a city name, no city id, unlike AssetCarInfo, which holds both.
     */
    private String cityName;

    private String deptAddress;

    /**
     * Boxed, so it may be null. Unbox it only after a check.
     */
    private Long deptId;

    private String  deptName;

    /**
     * Gets city name.
     *
     * @return city name
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * Gets dept address.
     *
     * @return dept address
     */
    public String getDeptAddress() {
        return deptAddress;
    }

    /**
     * Gets dept id.
     *
     * @return dept id
     */
    public Long getDeptId() {
        return deptId;
    }

    /**
     * Gets dept name.
     *
     * @return dept name
     */
    public String getDeptName() {
        return deptName;
    }

    /**
     * Sets city name.
     *
     * @param cityName city name
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Sets dept address.
     *
     * @param deptAddress dept address
     */
    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    /**
     * Sets dept id.
     *
     * @param deptId dept id
     */
    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    /**
     * Sets dept name.
     *
     * @param deptName dept name
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

}
