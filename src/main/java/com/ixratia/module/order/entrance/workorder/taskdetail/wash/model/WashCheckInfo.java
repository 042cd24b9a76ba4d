/*
 * Holds one check record for a clean task: the check time, the handler's name, the result code, a
 * remark and the photo list. Only the photo list has a starting value, and the other fields stay
 * null or 0 until set.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WashCheckInfo implements Serializable {

    private String checkTime;
    private String handlerName;
    /**
     * Begins as an empty list, so getPhotoList returns a non-null list unless setPhotoList is
     * given null.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    private int checkResult;
    private String remark;

    public int getCheckResult() {
        return checkResult;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getHandlerName() {
        return handlerName;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this record.
     */
    public ArrayList<String> getPhotoList() {
        return photoList;
    }

    public String getRemark() {
        return remark;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setPhotoList(ArrayList<String> photoList) {
        this.photoList = photoList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
