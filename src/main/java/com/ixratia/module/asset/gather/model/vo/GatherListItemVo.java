/*
 * List item model for the gather screens. It extends CommonListBean with the times, stores, city
 * and handover fields a row needs. The status constants 0, 1 and 2 equal the tab types in
 * GatherMainActivity, unlike the 5, 6 and 7 of GatherListDto. The three button codes are fixed
 * string keys for the start, confirm-cancel and open-handover actions.
 */
package com.ixratia.module.asset.gather.model.vo;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;

/**
 * @desc 请求列表的实体
 */
public class GatherListItemVo extends CommonListBean {

    /**
     * Keep these as strings. Parsing one to a number would drop the leading zero and change the
     * value.
     */
    public static final String BUTTON_CODE_START = "070001003007001001";
    // 确认取消
    public static final String BUTTON_CODE_CONFIRM = "070001003007002001";
    public static final String BUTTON_CODE_OPEN_HANDOVER = "070001003007003001";

    /**
     * Same names as in GatherListDto but different numbers. A DTO status of 5 is not equal to
     * STATUS_TO_GATHER here.
     */
    public static final int STATUS_TO_GATHER = 0;
    public static final int STATUS_GATHER_ONGOING = 1;
    public static final int STATUS_GATHER_FINISH = 2;

    private String confirmQuitTime; // 确认取消集结时间
    /**
     * The city name and currentCityId are set separately, and nothing keeps them consistent.
     */
    private String currentCity;
    private String currentCityId;
    private String currentStore;
    /**
     * Start and end times are plain strings. Any ordering or formatting is left to the code that
     * displays them.
     */
    private String gatherEndTime;
    private String gatherStartTime;
    private String gatherStore;
    private String handoverTaskId;
    private String occupyCarTime; // 占用车辆
    private String vehicleId;

    public String getConfirmQuitTime() {
        return confirmQuitTime;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentCityId() {
        return currentCityId;
    }

    public String getCurrentStore() {
        return currentStore;
    }

    public String getGatherEndTime() {
        return gatherEndTime;
    }

    public String getGatherStartTime() {
        return gatherStartTime;
    }

    public String getGatherStore() {
        return gatherStore;
    }

    public String getHandoverTaskId() {
        return handoverTaskId;
    }

    public String getOccupyCarTime() {
        return occupyCarTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setConfirmQuitTime(String confirmQuitTime) {
        this.confirmQuitTime = confirmQuitTime;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public void setCurrentCityId(String currentCityId) {
        this.currentCityId = currentCityId;
    }

    public void setCurrentStore(String currentStore) {
        this.currentStore = currentStore;
    }

    public void setGatherEndTime(String gatherEndTime) {
        this.gatherEndTime = gatherEndTime;
    }

    public void setGatherStartTime(String gatherStartTime) {
        this.gatherStartTime = gatherStartTime;
    }

    public void setGatherStore(String gatherStore) {
        this.gatherStore = gatherStore;
    }

    public void setHandoverTaskId(String handoverTaskId) {
        this.handoverTaskId = handoverTaskId;
    }

    public void setOccupyCarTime(String occupyCarTime) {
        this.occupyCarTime = occupyCarTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
