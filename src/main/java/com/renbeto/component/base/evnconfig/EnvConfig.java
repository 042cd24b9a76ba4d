/*
 * Resolves server endpoints and app credentials for one of four environments from Java system
 * properties, and picks which environment is current. getEnvironment checks the debug switch
 * first: only when it is on does a name saved by setEnvironment in preferences count. Otherwise,
 * or when that name is missing or unknown, env.default applies, and Product when that is absent
 * too. Each EnvSetting getter then looks up its item under the environment's own key before the
 * shared one. getServerUrl, getEnv, getCurrentEnv and getInstance all go through getEnvironment on
 * every call.
 */
package com.renbeto.component.base.evnconfig;

import app.prefs.PreferenceUtil;

/**
 * 环境配置。服务地址不写在代码里，而是在运行时由设置给出（Java系统属性）：
 * "env.环境名.项" 优先，其次 "env.项"；项为 mapiUrl、wapUrlHost、pushUrl、interactUrl、
 * interactPort、monitorHost、monitorPort、upgradeHost、upgradeAppId（地址以"/"结尾）。
 * 另有 env.enabled（调试开关，可切换环境）、env.appId、env.appKey、env.default（默认环境名）。
 * 调试时选中的环境保存在偏好设置里，重启后生效。
 */
public class EnvConfig {

    private static final String PREFIX = "env.";
    private static final String KEY_ENVIRONMENT = "key_env_setting";

    public enum EnvSetting {
        Test, Pre, Product, Test02;

        public String getMapiUrl() {
            return setting("mapiUrl");
        }

        public String getWapUrlHost() {
            return setting("wapUrlHost");
        }

        public String getPushUrl() {
            return setting("pushUrl");
        }

        public String getInteractUrl() {
            return setting("interactUrl");
        }

        public int getInteractPort() {
            return intSetting("interactPort");
        }

        public String getMonitorHost() {
            return setting("monitorHost");
        }

        public int getMonitorPort() {
            return intSetting("monitorPort");
        }

        public String getUpgradeHost() {
            return setting("upgradeHost");
        }

        public String getUpgradeAppId() {
            return setting("upgradeAppId");
        }

        /**
         * Example: for Pre and mapiUrl, env.Pre.mapiUrl wins when set, then env.mapiUrl, then the
         * empty string, so the result is never null.
         */
        private String setting(String item) {
            String value = System.getProperty(PREFIX + name() + "." + item);
            return value != null ? value : System.getProperty(PREFIX + item, "");
        }

        /**
         * Surrounding spaces are trimmed; a blank, missing or non-numeric value gives 0 instead of
         * an exception.
         */
        private int intSetting(String item) {
            try {
                return Integer.parseInt(setting(item).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty(PREFIX + "enabled", "false"));
    }

    public static String getAppId() {
        return System.getProperty(PREFIX + "appId", "");
    }

    public static String getAppKey() {
        return System.getProperty(PREFIX + "appKey", "");
    }

    public static String getServerUrl() {
        return getEnvironment().getMapiUrl();
    }

    /**
     * 保存选中的环境，下次启动生效
     */
    public static void setEnvironment(EnvSetting env) {
        // Only the enum name is stored; getEnvironment reads it back, and ignores it while the
        // debug switch is off.
        PreferenceUtil.putString(KEY_ENVIRONMENT, env.name());
    }

    /**
     * 调试开关打开时取保存的环境，否则（或未保存时）取默认环境
     */
    public static EnvSetting getEnvironment() {
        if (isEnabled()) {
            EnvSetting saved = parse(PreferenceUtil.getString(KEY_ENVIRONMENT, null));
            if (saved != null) {
                return saved;
            }
        }
        EnvSetting defaultEnv = parse(System.getProperty(PREFIX + "default"));
        return defaultEnv != null ? defaultEnv : EnvSetting.Product;
    }

    public static EnvSetting getEnv() {
        return getEnvironment();
    }

    public static EnvSetting getCurrentEnv() {
        return getEnvironment();
    }

    public static EnvSetting getInstance() {
        return getEnvironment();
    }

    /**
     * Matching is exact and case-sensitive, so "test" gives null and the caller falls back to the
     * default.
     */
    private static EnvSetting parse(String name) {
        if (name == null) {
            return null;
        }
        for (EnvSetting setting : EnvSetting.values()) {
            if (setting.name().equals(name)) {
                return setting;
            }
        }
        return null;
    }
}
