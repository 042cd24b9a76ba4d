package com.sz.ucar.commonsdk.http.core;

import android.content.Context;

import app.prefs.PreferenceUtil;

import com.sz.ucar.framework.http.BaseHttpConfig;

/**
 * Holds client settings; fields stay null until their setters are called.
 */
public class HttpConfig extends BaseHttpConfig {
    private Context context;
    private String baseUrl;
    private String token;
    private String channel;
    private String deviceId;

    public HttpConfig(Context context) {
        this.context = context;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getToken() {
        return token;
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Read from preferences on every call, falling back to an empty string when nothing is stored.
     */
    public String getUuid() {
        return PreferenceUtil.getString("key_uuid", "");
    }
}
