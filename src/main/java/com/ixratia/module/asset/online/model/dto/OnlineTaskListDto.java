/*
 * Task list row that adds three city strings, a tag list, and vehicle color, picture and vin to
 * CommonListBean, along with four integer status constants.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.util.List;

public class OnlineTaskListDto extends CommonListBean {

    /**
     * Status codes here run from 1 to 4, while OnlineTaskListItemVo uses 0 to 3 for the same
     * names. A value copied between the two without mapping shifts by one: 2 is STATUS_TO_SETTLE
     * here but STATUS_SETTLE_FINISHED in the VO.
     */
    public static final int STATUS_TO_RECEIVE = 1;
    public static final int STATUS_TO_SETTLE = 2;
    public static final int STATUS_SETTLE_FINISHED = 3;
    public static final int STATUS_OPERATING = 4;

    /**
     * city, nowCity and parkCity are separate values, and no link between them is enforced.
     */
    private String city;

    private String nowCity;

    private String parkCity;

    /**
     * These field names differ from OnlineTaskListItemVo (tagList vs tags, vehicleColor vs
     * bodyColor, vehiclePic vs image), so copying between the two types must map each field by
     * hand.
     */
    private List<TaskTag> tagList;

    private String vehicleColor;
    private String vehiclePic;
    private String vin;


    public String getCity() {
        return city;
    }

    public String getNowCity() {
        return nowCity;
    }

    public String getParkCity() {
        return parkCity;
    }

    public List<TaskTag> getTagList() {
        return tagList;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public String getVin() {
        return vin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setParkCity(String parkCity) {
        this.parkCity = parkCity;
    }

    public void setTagList(List<TaskTag> tagList) {
        this.tagList = tagList;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
