/*
 * List row used on the view side, extending CommonListBean with city, tag, body color, vin and
 * image fields, plus constant button codes and status values.
 */
package com.ixratia.module.asset.online.model.vo;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.util.List;

/**
 * 任务列表项 VO。
 */
public class OnlineTaskListItemVo extends CommonListBean {

    /**
     * Codes are 18-character strings that share long prefixes. For example, BUTTON_CODE_REPORT_3
     * and BUTTON_CODE_START_OPERATE differ only in the last digit, so comparisons must use equals
     * on the whole string, because a startsWith check would match several codes.
     */
    public static final String BUTTON_CODE_REPORT = "070001003004001001";
    public static final String BUTTON_CODE_MATERIAL_CONFIRM = "070001003004001002";
    public static final String BUTTON_CODE_RECEIVE = "070001003004001003";

    public static final String BUTTON_CODE_REPORT_2 = "070001003004002001";
    public static final String BUTTON_CODE_REPORT_3 = "070001003004003001";

    public static final String BUTTON_CODE_START_OPERATE = "070001003004003002";
    public static final String BUTTON_CODE_START_DISPATCH = "070001003004004001";

    /**
     * These statuses run from 0 to 3, while OnlineTaskListDto uses 1 to 4 for the same names, so
     * converting between the two must subtract one. For example, a DTO status of 4 is
     * STATUS_OPERATING, which is 3 here.
     */
    public static final int STATUS_TO_RECEIVE = 0;
    public static final int STATUS_TO_SETTLE = 1;
    public static final int STATUS_SETTLE_FINISHED = 2;
    public static final int STATUS_OPERATING = 3;

    private String city;

    private String nowCity;

    private String parkCity;

    /**
     * Named tags here but tagList in the DTO.
     */
    private List<TaskTag> tags;

    private String bodyColor;

    private String vin;

    /**
     * Holds the value the DTO keeps in vehiclePic, under a different name.
     */
    private String image;

    public String getBodyColor() {
        return bodyColor;
    }

    public String getCity() {
        return city;
    }

    public String getImage() {
        return image;
    }

    public String getNowCity() {
        return nowCity;
    }

    public String getParkCity() {
        return parkCity;
    }

    public List<TaskTag> getTags() {
        return tags;
    }

    public String getVin() {
        return vin;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setParkCity(String parkCity) {
        this.parkCity = parkCity;
    }

    public void setTags(List<TaskTag> tags) {
        this.tags = tags;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
