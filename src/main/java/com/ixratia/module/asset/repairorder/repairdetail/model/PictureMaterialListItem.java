/*
 * One image entry for a repair order: where the image is, who uploaded it, when, and a remark,
 * each held as plain text with no checks.
 */
package com.ixratia.module.asset.repairorder.repairdetail.model;

import java.io.Serializable;

public class PictureMaterialListItem implements Serializable {
    private String remark;

    /**
     * Already formatted text rather than a timestamp, so no time zone handling or date parsing
     * happens here.
     */
    private String uploadTImeStr;

    private String uploadUserName;

    /**
     * Location of the image, stored exactly as given and null until set.
     */
    private String url;

    public String getRemark() {
        return remark;
    }

    public String getUploadTImeStr() {
        return uploadTImeStr;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public String getUrl() {
        return url;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUploadTImeStr(String uploadTImeStr) {
        this.uploadTImeStr = uploadTImeStr;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
