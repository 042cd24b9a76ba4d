/*
 * View-side model of one settlement list row, holding display strings, tags and the status and
 * button-code constants the list works with. Every field is set and read through plain accessors
 * with no checks, and times stay as strings. It extends CommonListBean like SettleTaskListDto, but
 * it uses different field names and its own status numbering.
 */
package com.ixratia.module.asset.settle.model.vo;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.util.List;

public class SettleTaskListItemVo extends CommonListBean {
    /**
     * Each button code is a fixed string compared as a whole. There are two separate redispatch
     * codes, REDISPATCH and REDISPATCH_2, and a check for one does not match the other.
     */
    public static final String BUTTON_CODE_DISPATCH = "070001003005001001";
    public static final String BUTTON_CODE_REDISPATCH = "070001003005002001";
    public static final String BUTTON_CODE_REDISPATCH_2 = "070001003005003001";
    public static final String BUTTON_CODE_ACCEPT = "070001003005001002";
    public static final String BUTTON_CODE_START = "070001003005002002";
    public static final String BUTTON_CODE_FINISH = "070001003005003002";

    // 待派单
    public static final int STATUS_TO_DISPATCH = 0;
    // 进行中
    public static final int STATUS_PROCESSING = 1;
    // 已完成
    public static final int STATUS_COMPLETE = 2;
    // 已取消
    public static final int STATUS_CANCELED = 3;

    /**
     * 标签
     */
    private List<TaskTag> tags;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 处理人
     */
    private String handlerName;

    /**
     * 发起时间
     */
    private String createTime;

    /**
     * 完成时间
     */
    private String finishTime;

    /**
     * 取消时间
     */
    private String cancelTime;

    /**
     * 所属城市
     */
    private String belongCity;

    /**
     * @return 所属城市
     */
    public String getBelongCity() {
        return this.belongCity;
    }

    /**
     * @return 取消时间
     */
    public String getCancelTime() {
        return this.cancelTime;
    }

    /**
     * @return 发起时间
     */
    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * @return 完成时间
     */
    public String getFinishTime() {
        return this.finishTime;
    }

    /**
     * @return 处理人
     */
    public String getHandlerName() {
        return this.handlerName;
    }

    /**
     * @return 标签
     */
    public List<TaskTag> getTags() {
        return this.tags;
    }

    /**
     * @return 车架号
     */
    public String getVin() {
        return this.vin;
    }

    public void setBelongCity(String belongCity) {
        this.belongCity = belongCity;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * The list is kept by reference, so changes the caller makes to it later show through getTags.
     */
    public void setTags(List<TaskTag> tags) {
        this.tags = tags;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
