/*
 * Holds the settings that the HTTP layer reads: the context, base URL, app id, channel and app
 * key. The context is set in the constructor, and the other values through setters after
 * construction. Until a setter is called, its getter returns null. The uuid is not stored here and
 * is read from preferences instead.
 */
package com.sz.ucar.commonsdk.http.core;

import android.content.Context;

import app.prefs.PreferenceUtil;

import com.sz.ucar.framework.http.BaseHttpConfig;

public class HttpConfig extends BaseHttpConfig {
    private Context context;
    private String baseUrl;
    private String appId;
    private String channel;
    private String appKey;

    public HttpConfig(Context context) {
        this.context = context;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Reads the preference on every call, so a uuid saved later is seen at once; it returns an
     * empty string when none has been saved.
     */
    public String getUuid() {
        return PreferenceUtil.getString("key_uuid", "");
    }
}
