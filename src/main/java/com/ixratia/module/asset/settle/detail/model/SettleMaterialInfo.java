/*
 * Image lists attached to a settlement task: one for the driving licence and one for the
 * registration certificate, each a list of strings.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 类描述：结算信息影像
 */
public class SettleMaterialInfo implements Serializable {
    /**
     * Either list stays null until set; SettleFinishFormModel treats null and empty lists alike.
     */
    private List<String> drivingLicenseImages; // 行驶证影像列表
    private List<String> registrationImages; // 注册登记证

    public List<String> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

    public List<String> getRegistrationImages() {
        return registrationImages;
    }

    public void setDrivingLicenseImages(List<String> drivingLicenseImages) {
        this.drivingLicenseImages = drivingLicenseImages;
    }

    public void setRegistrationImages(List<String> registrationImages) {
        this.registrationImages = registrationImages;
    }
}
