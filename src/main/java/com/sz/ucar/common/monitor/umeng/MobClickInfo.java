/*
 * Serializable holder for the settings that UmengHelper.init reads: the app key passed to
 * UMConfigure.init, a map of parameters added to every event, and a flag that decides whether that
 * map is registered.
 */
package com.sz.ucar.common.monitor.umeng;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

public class MobClickInfo implements Serializable {

    private String appKey;
    private Map<String, String> commonParameter;
    private boolean uMengDataRemarkEnable = true; // 是否启用公共打点参数

    public MobClickInfo() {

    }

    public MobClickInfo(String key) {
        setAppKey(key);
    }

    public MobClickInfo(String key, Map<String, String> commonParam) {
        setAppKey(key);
        setCommonParameter(commonParam);
    }

    public String getAppKey() {
        return appKey;
    }

    public Map<String, String> getCommonParameter() {
        return commonParameter;
    }

    public boolean isuMengDataRemarkEnable() {
        return uMengDataRemarkEnable;
    }

    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    /**
     * Stores the map itself, not a copy; UmengHelper keeps the same reference, so later edits to
     * this map show up in events.
     */
    public void setCommonParameter(Map<String, String> commonParameter) {
        this.commonParameter = commonParameter;
    }

    public void setuMengDataRemarkEnable(boolean uMengDataRemarkEnable) {
        this.uMengDataRemarkEnable = uMengDataRemarkEnable;
    }
}
