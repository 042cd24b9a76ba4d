/*
 * Request built by UploadExceptionActivity.submit from the task id, the typed remark and the image
 * widget's URL list, with the exception upload action as its path. submit builds it only once the
 * remark is non-empty. The task id may still be null if the screen's intent lacked one, and the
 * image list may be empty.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class UploadExceptionRequest extends MapiHttpRequest {
    private List<String> imageList;
    private String remark;
    private String taskId;

    public List<String> getImageList() {
        return imageList;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/exception/upload";
    }

    public UploadExceptionRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }
}
