/*
 * Wraps the list of WashCheckInfo check records. The list starts empty, so a new response reports
 * no checks rather than null.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 洗车核清信息查询
 */
public class WashCheckListResponse implements Serializable {

    private ArrayList<WashCheckInfo> checkList = new ArrayList<>();

    public ArrayList<WashCheckInfo> getCheckList() {
        return checkList;
    }

    /**
     * Passing null here replaces that empty default.
     */
    public void setCheckList(ArrayList<WashCheckInfo> checkList) {
        this.checkList = checkList;
    }
}
