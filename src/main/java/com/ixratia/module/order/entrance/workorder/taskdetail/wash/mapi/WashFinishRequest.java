/*
 * Carries the submitted outcome of a clean check to the saveCheckMessage action endpoint. It holds
 * the check task id, a numeric result code, a free-text remark, a photo list and a numeric clean
 * type. Every field has both a getter and a setter, so the filled object can be read back.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

/**
 * 实现描述：提交洗车核清
 */

public class WashFinishRequest extends MapiHttpRequest {

    public static final String URL = "action/carbosapi/task/clean/saveCheckMessage/v1";

    private String checkTaskId;
    /**
     * Both this field and cleanType are plain ints, so either one reads as 0 when it has not been
     * set.
     */
    private int checkResult;
    private String remark;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * getPhotoList.
     */
    private List<String> photoList;
    private int cleanType;

    public WashFinishRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public int getCheckResult() {
        return checkResult;
    }

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public int getCleanType() {
        return cleanType;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getRemark() {
        return remark;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
