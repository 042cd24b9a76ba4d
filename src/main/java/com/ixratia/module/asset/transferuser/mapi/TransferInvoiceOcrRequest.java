/*
 * Request that asks the server to run OCR on a receipt image for a task, sending the image URL and
 * the task id to the receipt/ocr action path. Both values are set after construction and stay null
 * unless the caller sets them.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferInvoiceOcrRequest extends MapiHttpRequest {
    private String imageUrl;
    private String taskId;

    public TransferInvoiceOcrRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/receipt/ocr";
    }
}
