package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * The type Asset car info.
 */
public class AssetCarInfo implements Serializable {

    /**
     * 智能设备
     */
    private Integer intelligentDevice;

    /**
     * 智能设备
     */
    private String intelligentDeviceStr;

    /**
     * AssetVehicleModel.fromRsp builds a city from this id and nowCityName only when the id is
     * non-null. If it is null, the name is dropped and the model's city stays null.
     */
    private Long nowCityId;

    private String nowCityName;

    /**
     * Same rule as nowCityId: a null id leaves the model's store null and discards nowDeptName.
     */
    private Long nowDeptId;

    private String nowDeptName;

    /**
     * Of the park fields, fromRsp copies only parkDeptName. parkCityId, parkCityName and
     * parkDeptId are not carried into the vehicle model.
     */
    private Long parkCityId;

    private String parkCityName;

    private Long parkDeptId;

    private String parkDeptName;

    private Long vehicleBrandId;

    /**
     * fromRsp copies this value, not vehicleSeries, into the model's modelName.
     */
    private String vehicleBrandSeries;

    private String vehicleColor;

    /**
     * Must be non-null for AssetVehicleModel, whose getVehicleId unboxes it to long and whose
     * compareTo dereferences it.
     */
    private Long vehicleId;

    private String vehicleImage;

    private Long vehicleModelId;

    private String vehicleNo;

    /**
     * Not read by fromRsp. Only vehicleSeriesId and vehicleBrandSeries reach the vehicle model.
     */
    private String vehicleSeries;

    private Long vehicleSeriesId;

    /**
     * Copied unchanged into AssetVehicleModel.carOrder, so a null here stays null there.
     */
    private Integer carOrder;

    /**
     * 获取carOrder
     *
     * @return carOrder carOrder
     */
    public Integer getCarOrder() {
        return carOrder;
    }

    /**
     * 获取intelligentDevice
     *
     * @return intelligentDevice intelligentDevice
     */
    public Integer getIntelligentDevice() {
        // fromRsp never reads this numeric code. It uses intelligentDeviceStr instead.
        return intelligentDevice;
    }

    /**
     * Gets intelligent device str.
     *
     * @return the intelligent device str
     */
    public String getIntelligentDeviceStr() {
        // This text, not the numeric code, becomes AssetVehicleModel.deviceNo.
        return intelligentDeviceStr;
    }

    /**
     * Gets now city id.
     *
     * @return the now city id
     */
    public Long getNowCityId()
    {
        return nowCityId;
    }

    /**
     * Gets now city name.
     *
     * @return the now city name
     */
    public String getNowCityName()
    {
        return nowCityName;
    }

    /**
     * Gets now dept id.
     *
     * @return the now dept id
     */
    public Long getNowDeptId()
    {
        return nowDeptId;
    }

    /**
     * Gets now dept name.
     *
     * @return the now dept name
     */
    public String getNowDeptName()
    {
        return nowDeptName;
    }

    /**
     * Gets park city id.
     *
     * @return park city id
     */
    public Long getParkCityId() {
        return parkCityId;
    }

    /**
     * Gets park city name.
     *
     * @return park city name
     */
    public String getParkCityName() {
        return parkCityName;
    }

    /**
     * Gets park dept id.
     *
     * @return park dept id
     */
    public Long getParkDeptId() {
        return parkDeptId;
    }

    /**
     * Gets park dept name.
     *
     * @return park dept name
     */
    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Gets vehicle brand id.
     *
     * @return vehicle brand id
     */
    public Long getVehicleBrandId() {
        return vehicleBrandId;
    }

    /**
     * Gets vehicle brand series.
     *
     * @return vehicle brand series
     */
    public String getVehicleBrandSeries() {
        return vehicleBrandSeries;
    }

    /**
     * Gets vehicle color.
     *
     * @return the vehicle color
     */
    public String getVehicleColor()
    {
        return vehicleColor;
    }

    /**
     * Gets vehicle id.
     *
     * @return vehicle id
     */
    public Long getVehicleId() {
        return vehicleId;
    }

    /**
     * Gets vehicle image.
     *
     * @return vehicle image
     */
    public String getVehicleImage() {
        return vehicleImage;
    }

    /**
     * Gets vehicle model id.
     *
     * @return vehicle model id
     */
    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * Gets vehicle no.
     *
     * @return vehicle no
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Gets vehicle series.
     *
     * @return vehicle series
     */
    public String getVehicleSeries() {
        return vehicleSeries;
    }

    /**
     * Gets vehicle series id.
     *
     * @return vehicle series id
     */
    public Long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    /**
     * 设置carOrder
     *
     * @param carOrder
     *        carOrder
     */
    public void setCarOrder(Integer carOrder) {
        this.carOrder = carOrder;
    }

    /**
     * 设置intelligentDevice
     *
     * @param intelligentDevice
     *        intelligentDevice
     */
    public void setIntelligentDevice(Integer intelligentDevice) {
        this.intelligentDevice = intelligentDevice;
    }

    /**
     * Sets intelligent device str.
     *
     * @param intelligentDeviceStr the intelligent device str
     */
    public void setIntelligentDeviceStr(String intelligentDeviceStr) {
        this.intelligentDeviceStr = intelligentDeviceStr;
    }

    /**
     * Sets now city id.
     *
     * @param nowCityId the now city id
     */
    public void setNowCityId(Long nowCityId) {
        // Setting null here makes fromRsp omit the city entirely, whatever nowCityName holds.
        this.nowCityId = nowCityId;
    }

    /**
     * Sets now city name.
     *
     * @param nowCityName the now city name
     */
    public void setNowCityName(String nowCityName) {
        this.nowCityName = nowCityName;
    }

    /**
     * Sets now dept id.
     *
     * @param nowDeptId the now dept id
     */
    public void setNowDeptId(Long nowDeptId) {
        // Setting null here makes fromRsp omit the store entirely, whatever nowDeptName holds.
        this.nowDeptId = nowDeptId;
    }

    /**
     * Sets now dept name.
     *
     * @param nowDeptName the now dept name
     */
    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    /**
     * Sets park city id.
     *
     * @param parkCityId park city id
     */
    public void setParkCityId(Long parkCityId) {
        this.parkCityId = parkCityId;
    }

    /**
     * Sets park city name.
     *
     * @param parkCityName park city name
     */
    public void setParkCityName(String parkCityName) {
        this.parkCityName = parkCityName;
    }

    /**
     * Sets park dept id.
     *
     * @param parkDeptId park dept id
     */
    public void setParkDeptId(Long parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    /**
     * Sets park dept name.
     *
     * @param parkDeptName park dept name
     */
    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    /**
     * Sets vehicle brand id.
     *
     * @param vehicleBrandId vehicle brand id
     */
    public void setVehicleBrandId(Long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    /**
     * Sets vehicle brand series.
     *
     * @param vehicleBrandSeries vehicle brand series
     */
    public void setVehicleBrandSeries(String vehicleBrandSeries) {
        this.vehicleBrandSeries = vehicleBrandSeries;
    }

    /**
     * Sets vehicle color.
     *
     * @param vehicleColor the vehicle color
     */
    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Sets vehicle id.
     *
     * @param vehicleId vehicle id
     */
    public void setVehicleId(Long vehicleId) {
        // A null vehicle id is accepted here, but it cannot survive AssetVehicleModel.getVehicleId
        // or its compareTo.
        this.vehicleId = vehicleId;
    }

    /**
     * Sets vehicle image.
     *
     * @param vehicleImage vehicle image
     */
    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * Sets vehicle model id.
     *
     * @param vehicleModelId vehicle model id
     */
    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    /**
     * Sets vehicle no.
     *
     * @param vehicleNo vehicle no
     */
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Sets vehicle series.
     *
     * @param vehicleSeries vehicle series
     */
    public void setVehicleSeries(String vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    /**
     * Sets vehicle series id.
     *
     * @param vehicleSeriesId vehicle series id
     */
    public void setVehicleSeriesId(Long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }
}
