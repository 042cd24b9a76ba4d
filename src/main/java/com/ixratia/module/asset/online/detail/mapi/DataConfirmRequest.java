/*
 * Request holding a task id and three document flags, with the data-confirm submit action as its
 * path. getUrlAction supplies that path, and the constructor hands an ActivityFlagSettable to
 * MapiHttpRequest.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class DataConfirmRequest extends MapiHttpRequest {

    /**
     * These are Boolean wrappers, so each flag can stay null when never set, which is different
     * from an explicit false.
     */
    private Boolean compulsoryInsuranceCopy;
    private Boolean certificate;
    private Boolean carInvoice;

    private String taskId;

    public Boolean getCarInvoice() {
        return carInvoice;
    }

    public Boolean getCertificate() {
        return certificate;
    }

    public Boolean getCompulsoryInsuranceCopy() {
        return compulsoryInsuranceCopy;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCarInvoice(Boolean carInvoice) {
        this.carInvoice = carInvoice;
    }

    public void setCertificate(Boolean certificate) {
        this.certificate = certificate;
    }

    public void setCompulsoryInsuranceCopy(Boolean compulsoryInsuranceCopy) {
        this.compulsoryInsuranceCopy = compulsoryInsuranceCopy;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns a relative action path; each request class in this package returns its own.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/dataconfirm/submit";
    }

    public DataConfirmRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }
}
