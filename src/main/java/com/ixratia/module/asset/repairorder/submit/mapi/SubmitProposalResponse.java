/*
 * Bundles the three parts of a fetched repair order: BaseInfo for the header and vehicle,
 * ImageInfo for the image lists, and ProjectInfo for the items and parts. Each part is held by
 * reference and is null until set.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

public class SubmitProposalResponse implements Serializable {
    private BaseInfo baseInfo;
    private ImageInfo imageInfo;
    private ProjectInfo projectInfo;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
    }
}
