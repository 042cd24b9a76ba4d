/*
 * Holds the tag list returned by the remark-list request. The list starts empty, so getRemarkList
 * is non-null until setRemarkList is given null.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.renbeto.component.bizbase.calllog.model.RemarkListItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description:电话标记列表数据响应
 */

public class CallLogRemarkListResponse implements Serializable {

    private ArrayList<RemarkListItem> remarkList = new ArrayList<>();

    public ArrayList<RemarkListItem> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(ArrayList<RemarkListItem> remarkList) {
        this.remarkList = remarkList;
    }
}
