/*
 * One row of the settlement task list, as carried in SettleTaskListResponse's dataList. It is a
 * plain holder: values go in through the setters and come back unchanged through the getters, with
 * no checks or conversion. It adds VIN, current handler, city, completion and cancellation times
 * and tags to what it inherits from CommonListBean.
 */
package com.ixratia.module.asset.settle.model.dto;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.util.List;

public class SettleTaskListDto extends CommonListBean {

    // 待派单
    public static final int STATUS_TO_DISPATCH = 1;
    // 进行中
    public static final int STATUS_PROCESSING = 3;
    // 已完成
    public static final int STATUS_FINISHED = 4;
    // 已取消
    public static final int STATUS_CANCELED = 5;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 当前处理人
     */
    private String currentEmpName;

    /**
     * 所属城市
     */
    private String city;

    /**
     * 完成时间
     */
    private String completeDateStr;

    /**
     * 取消时间
     */
    private String cancelDateStr;

    /**
     * 标签
     */
    private List<TaskTag> tagList;

    /**
     * @return 取消时间
     */
    public String getCancelDateStr() {
        return cancelDateStr;
    }

    /**
     * @return 城市
     */
    public String getCity() {
        return city;
    }

    /**
     * @return 完成时间
     */
    public String getCompleteDateStr() {
        return completeDateStr;
    }

    /**
     * @return 当前处理人
     */
    public String getCurrentEmpName() {
        return currentEmpName;
    }

    /**
     * @return 标签列表
     */
    public List<TaskTag> getTagList() {
        return tagList;
    }

    /**
     * @return 车架号
     */
    public String getVin() {
        return this.vin;
    }

    /**
     * Times are kept as strings exactly as set. Nothing in this class parses or formats them.
     */
    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public void setCurrentEmpName(String currentEmpName) {
        this.currentEmpName = currentEmpName;
    }

    /**
     * The list is stored as passed in, not copied, so later changes to the caller's list show
     * through getTagList.
     */
    public void setTagList(List<TaskTag> tagList) {
        this.tagList = tagList;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
