/*
 * Reads both values fresh on every call, with no caching: the context from CommonApiHelper's
 * singleton, the debug switch from EnvConfig.
 */
package app.net.config;

import android.content.Context;

import com.renbeto.component.base.evnconfig.EnvConfig;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;

/**
 * 网络插件的配置：上下文取自http服务的配置，调试开关取自环境配置
 */
public class NetConfig {

    public static Context getContext() {
        return CommonApiHelper.getInstance().getContext();
    }

    public static boolean isDebugEnabled() {
        return EnvConfig.isEnabled();
    }
}
