package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * The type Asset vehicle model.
 */
public class AssetVehicleModel implements Serializable, Comparable<AssetVehicleModel> {

    private Long vehicleId;
    private String color;
    private String deviceNo;
    private String vehicleNo;
    private String modelName;
    private String vehiclePic;
    private String parkDeptName;

    private Integer carOrder;

    private AssetCityModel city;
    private AssetStoreModel store;

    private Long vehicleSeriesId;

    private Long vehicleBrandId;

    private Long vehicleModelId;

    /**
     * Builds a model from a response. rsp must be non-null. city and store are created only when
     * their ids are present, so either may be null afterwards.
     */
    public static AssetVehicleModel fromRsp(AssetCarInfo rsp) {
        AssetVehicleModel model = new AssetVehicleModel();
        model.vehicleId = rsp.getVehicleId();
        model.color = rsp.getVehicleColor();
        // deviceNo takes the device text, not the numeric intelligentDevice code.
        model.deviceNo = rsp.getIntelligentDeviceStr();
        model.vehicleNo = rsp.getVehicleNo();
        // modelName takes the brand-series text rather than vehicleSeries.
        model.modelName = rsp.getVehicleBrandSeries();
        model.vehiclePic = rsp.getVehicleImage();
        model.parkDeptName = rsp.getParkDeptName();
        model.carOrder = rsp.getCarOrder();

        model.vehicleSeriesId = rsp.getVehicleSeriesId();
        model.vehicleBrandId = rsp.getVehicleBrandId();
        model.vehicleModelId = rsp.getVehicleModelId();

        // A missing city id leaves city null even when a city name was sent.
        if (null != rsp.getNowCityId()) {
            AssetCityModel city = new AssetCityModel();
            city.setId(rsp.getNowCityId());
            city.setName(rsp.getNowCityName());
            model.city = city;
        }

        // Same rule for the store: without a dept id, nowDeptName is ignored.
        if (null != rsp.getNowDeptId()) {
            AssetStoreModel store = new AssetStoreModel();
            store.setId(rsp.getNowDeptId());
            store.setName(rsp.getNowDeptName());
            model.store = store;
        }

        return model;
    }

    /**
     * Get car order integer.
     *
     * @return the integer
     */
    public Integer getCarOrder() {
        return carOrder;
    }

    /**
     * 获取city
     *
     * @return city city
     */
    public AssetCityModel getCity()
    {
        return city;
    }

    /**
     * Gets color.
     *
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * Gets device no.
     *
     * @return the device no
     */
    public String getDeviceNo() {
        return deviceNo;
    }

    /**
     * Gets model name.
     *
     * @return the model name
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * Gets parkDeptName.
     *
     * @return the parkDeptName
     */
    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Gets store.
     *
     * @return the store
     */
    public AssetStoreModel getStore() {
        return store;
    }

    public Long getVehicleBrandId() {
        return vehicleBrandId;
    }

    /**
     * 获取vehicleId
     *
     * @return vehicleId
     */
    public long getVehicleId() {
        // Requires vehicleId to be set, since the Long field is unboxed to the primitive return
        // type.
        return vehicleId;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * Gets vehicle no.
     *
     * @return the vehicle no
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Gets vehicle pic.
     *
     * @return the vehicle pic
     */
    public String getVehiclePic() {
        return vehiclePic;
    }

    public Long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    /**
     * Sets color.
     *
     * @param color the color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Compare to int.
     *
     * @param compareModel the compare model
     * @return the int
     */
    @Override
    public int compareTo(AssetVehicleModel compareModel) {
        // Orders by vehicleId ascending; for example, ids 5 and 9 give a negative result. A null
        // argument returns 1, so it sorts first. Both ids must be non-null.
        return null == compareModel ? 1 : this.vehicleId.compareTo(compareModel.vehicleId);
    }

}
