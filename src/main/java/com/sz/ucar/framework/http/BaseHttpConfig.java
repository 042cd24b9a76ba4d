/*
 * Holds the connect, read and write timeouts in seconds, 30 each by default, and one flag that
 * answers both isDebug and isProxyEnabled.
 */
package com.sz.ucar.framework.http;

/**
 * http服务的全局配置，超时单位为秒。enabled为调试开关：打开时记录请求日志并允许使用系统代理。
 */
public class BaseHttpConfig {
    private static final int DEFAULT_TIMEOUT = 30;

    private boolean enabled;
    private int connectTimeout = DEFAULT_TIMEOUT;
    private int readTimeout = DEFAULT_TIMEOUT;
    private int writeTimeout = DEFAULT_TIMEOUT;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * This and isProxyEnabled read the same field, so request logging and proxy use cannot be
     * switched on or off separately.
     */
    public boolean isDebug() {
        return enabled;
    }

    public boolean isProxyEnabled() {
        return enabled;
    }
}
