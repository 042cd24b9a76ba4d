/*
 * Describes one repair image: an id, its name, a remark, the upload time and uploader as
 * preformatted text, and its url. It is the element type of ImageInfo's lists and of
 * StorgeSchemeRequest's imageList, and ConvertImageInfo wraps one of them.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

public class RepairImageInfo implements Serializable {
    //图片id
    private Long imageId;
    //图片名称
    private String imageName;
    //备注
    private String remark;
    //上传时间
    private String uploadTImeStr;
    //上传人
    private String uploadUserName;
    //图片url
    private String url;

    /**
     * imageId is a boxed Long, so an image without an id holds null rather than 0.
     */
    public Long getImageId() {
        return imageId;
    }

    public String getImageName() {
        return imageName;
    }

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

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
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
