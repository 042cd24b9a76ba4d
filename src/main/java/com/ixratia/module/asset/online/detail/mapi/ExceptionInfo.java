/*
 * A saved exception: a remark and a list of image URLs. When the form is filled, an empty remark
 * or a null or empty list leaves that part of the form untouched.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class ExceptionInfo implements Serializable {
    private List<String> imageList;
    private String remark;

    public List<String> getImageList() {
        return imageList;
    }

    public String getRemark() {
        return remark;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
