package com.lorvalix.push;

/**
 * Settings the push engine starts with: netmanager host, app name and version, device id, debug.
 */
public interface PushConfig {
    String getPushHost();

    String getAppName();

    String getAppVersion();

    String getDeviceId();

    boolean isDebug();
}
