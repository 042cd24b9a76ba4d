/*
 * Holds the business settings as one lazily created, process-wide instance that is persisted as
 * JSON in preferences under a single key. On first use, getInstance parses the stored JSON. If
 * nothing is stored or parsing fails, it falls back to 300 and an empty prefix list. save replaces
 * the cached instance and rewrites the stored JSON, so later getInstance calls return the saved
 * object without reading preferences again.
 */
package com.renbeto.component.bizbase.config;

import android.text.TextUtils;

import app.log.AppLogger;
import app.prefs.PreferenceUtil;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppBizConfig implements Serializable {

    private static final String KEY_APP_BIZ_CONFIG = "APP_BIZ_CONFIG";

    /**
     * Cache shared by getInstance and save; once it is set, init returns early and never rereads
     * preferences.
     */
    private static AppBizConfig sAppBizConfig;

    /* 读取车辆数据的频率 */
    private Integer gpsFrequency;
    /* 车辆前缀 */
    private List<String> vehicleFirstNoList;


    public static AppBizConfig getInstance() {
        init();
        return sAppBizConfig;
    }

    private static void init() {
        if (sAppBizConfig != null) {
            return;
        }
        String appBizConfig = PreferenceUtil.getString(KEY_APP_BIZ_CONFIG, null);
        if (!TextUtils.isEmpty(appBizConfig)) {
            try {
                sAppBizConfig = new Gson().fromJson(appBizConfig, AppBizConfig.class);
            } catch (Exception e) {
                AppLogger.logInfo(e.toString());
            }
        }
        // Also reached when fromJson threw and was logged, so a corrupt stored value still yields
        // the defaults.
        if (sAppBizConfig == null) {
            sAppBizConfig = new AppBizConfig();
            sAppBizConfig.setGpsFrequency(300);
            sAppBizConfig.setVehicleFirstNoList(new ArrayList<>());
        }
    }

    public static void save(AppBizConfig config) {
        AppBizConfig.sAppBizConfig = config;
        PreferenceUtil.putString(KEY_APP_BIZ_CONFIG, new Gson().toJson(config));
    }

    public Integer getGpsFrequency() {
        return gpsFrequency;
    }

    public List<String> getVehicleFirstNoList() {
        return vehicleFirstNoList;
    }

    public void setGpsFrequency(Integer gpsFrequency) {
        this.gpsFrequency = gpsFrequency;
    }

    public void setVehicleFirstNoList(List<String> vehicleFirstNo) {
        this.vehicleFirstNoList = vehicleFirstNo;
    }
}
