/*
 * Carries the parameters of a login call: device id and type, login type, phone model and system,
 * and the user's name and password. Each is set through a plain setter. Beyond its accessors, its
 * only behaviour is getUrlAction, which names the relative endpoint for MapiHttpRequest.
 */
package com.ixratia.module.main.login.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class LoginRequest extends MapiHttpRequest {

    private String deviceId;  // 设备id
    /**
     * This is a primitive int, so it reads 0 unless setDeviceType is called, while the String
     * fields stay null.
     */
    private int deviceType;
    private String loginType;
    private String mobileModel;  // 手机型号
    private String mobileSystem;  // 系统类型: 如android6.0
    private String passwd;  //用户密码
    private String username;
    /**
     * The activity flag holder goes straight to MapiHttpRequest, and this class keeps no reference
     * of its own.
     */
    public LoginRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getMobileSystem() {
        return mobileSystem;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getUsername() {
        return username;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setMobileSystem(String mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * This is a fixed relative path, the same for every instance.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/common/login/v1";
    }

}
