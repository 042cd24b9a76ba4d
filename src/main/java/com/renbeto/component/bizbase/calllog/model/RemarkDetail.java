/*
 * Groups the remarks attached to one call: a free-text remark and a list of tags. The tag list
 * starts empty, so getRemarkList is non-null until a setter stores null. customRemark is null
 * until set.
 */
package com.renbeto.component.bizbase.calllog.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: 备注内容
 */

public class RemarkDetail implements Serializable {

    //自定义备注
    private String customRemark;
    //备注列表
    private ArrayList<RemarkListItem> remarkList = new ArrayList<>();

    public String getCustomRemark() {
        return customRemark;
    }

    public ArrayList<RemarkListItem> getRemarkList() {
        return remarkList;
    }

    public void setCustomRemark(String customRemark) {
        this.customRemark = customRemark;
    }

    public void setRemarkList(ArrayList<RemarkListItem> remarkList) {
        this.remarkList = remarkList;
    }
}
