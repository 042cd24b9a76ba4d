/*
 * Describes the request that registers this device's vendor push token with the server: app
 * version, vendor code, device number, phone model, system type and version, and the token.
 * FirmPushManager fills it in and hands it to MapiRequestHelper, and getUrlAction supplies the
 * relative save path. The public constants hold the token prefixes and vendor codes that the
 * manager picks by device brand.
 */
package com.ixratia.module.main.push.firmpush.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class FirmPushSaveRequest  extends MapiHttpRequest {
    /**
     * Each prefix goes before the raw vendor token. For example, the Xiaomi token "abc" is sent as
     * "android_renbeto_op_xiaomi_abc".
     */
    public static final String HUAWEI_PREFIX = "android_renbeto_op_huawei_";
    public static final String XIAOMI_PREFIX = "android_renbeto_op_xiaomi_";
    public static final String ANDROID_TYPE = "1";
    /**
     * FirmPushManager stores one of these codes in company according to the device brand.
     */
    public static final int COMPANY_HUAWEI = 2;
    public static final int COMPANY_XIAOMI = 1;

    private String appVersion; // 版本号
    /**
     * This is a primitive int, so it stays 0 if no brand branch sets it.
     */
    private int company; // 厂商（小米1，华为2）
    private String deviceNo; // 设备号
    private String phoneModel; // 手机型号
    private String phoneSysType; // 手机系统类型[sys_miui|sys_emui]
    private String sysVersion; // 手机系统版本号
    private String token; // 凭证

    /**
     * The activity flag holder goes straight to MapiHttpRequest and is not kept here.
     */
    public FirmPushSaveRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getCompany() {
        return company;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneSysType() {
        return phoneSysType;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneSysType(String phoneSysType) {
        this.phoneSysType = phoneSysType;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This is a fixed relative path, identical for every instance.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/tripartite/info/save/v1";
    }

}
