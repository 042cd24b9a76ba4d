/*
 * Request that names a registration image by URL, together with its task, and targets the
 * registration OCR action through getUrlAction.
 */
package com.ixratia.module.asset.settle.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SettleOcrRequest extends MapiHttpRequest {
    /**
     * The image is referenced by URL, not carried as bytes.
     */
    private String imageUrl;
    private String taskId;

    public SettleOcrRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/registration/ocr";
    }
}
