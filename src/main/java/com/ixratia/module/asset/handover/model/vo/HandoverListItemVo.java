/*
 * View object for one row of the handover list, extending the shared list bean with handler
 * contact, store name, direction, tags, time text and task type name. Its constants give the
 * status codes (0 to process, 1 complete, 2 canceled), the direction codes, and the button codes
 * that identify the cancel and inspect actions.
 */
package com.ixratia.module.asset.handover.model.vo;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;

import java.util.List;

public class HandoverListItemVo extends CommonListBean {
    /**
     * 接车状态 1 已完成
     */
    public static final int STATUS_COMPLETE = 1;

    /**
     * 接车状态  2 已取消
     */
    public static final int STATUS_CANCELED = 2;

    /**
     * 接车状态 0 待处理
     */
    public static final int STATUS_TO_PROCESS = 0;

    /**
     * 方向 0 调出
     */
    public static final int DIRECTION_OUT = 0;

    /**
     * 方向 1 调入
     */
    public static final int DIRECTION_IN = 1;

    /**
     * 取消按钮代码
     */
    public static final String BUTTON_CODE_CANCEL = "070001003006001002";

    /**
     * 检测按钮代码
     */
    public static final String BUTTON_CODE_INSPECT = "070001003006001003";

    /**
     * 经手人
     */
    private String contactName;

    /**
     * 经手人电话
     */
    private String contactPhone;

    /**
     * 网点
     */
    private String deptName;

    /**
     * 车辆调拨方向 0 调出，1 调入
     */
    private int direction;

    /**
     * 标签
     */
    private List<TaskTag> tags;

    /**
     * 时间
     */
    private String timeStr;

    /**
     * 任务类型
     */
    private String typeName;

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * The direction is a primitive int, so an unset value reads as 0, which equals DIRECTION_OUT
     * rather than meaning unknown.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * The tag list is returned as the same reference that was set and is null until assigned.
     */
    public List<TaskTag> getTags() {
        return tags;
    }

    /**
     * The time is kept as display text; no parsing or format check is done here.
     */
    public String getTimeStr() {
        return timeStr;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setTags(List<TaskTag> tags) {
        this.tags = tags;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
