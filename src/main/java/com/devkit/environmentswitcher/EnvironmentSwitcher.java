package com.devkit.environmentswitcher;

import android.content.Context;

import com.devkit.environmentswitcher.bean.EnvironmentBean;
import com.devkit.environmentswitcher.bean.ModuleBean;
import com.renbeto.component.base.evnconfig.EnvConfig;

import java.util.ArrayList;

/**
 * The switchable modules of this app, looked up by name through reflection by
 * app.environment.EnvironmentLoader ("getModuleList", "get" + module name + "EnvironmentBean").
 * The one module, "Api", lists the environments of EnvConfig; the url shown is each one's MAPI
 * address as the settings give it.
 */
public class EnvironmentSwitcher {

    public static final String MODULE_API = "Api";

    public ArrayList<ModuleBean> getModuleList() {
        ArrayList<ModuleBean> modules = new ArrayList<>();
        ModuleBean api = new ModuleBean(MODULE_API, "", "", "", false);
        for (EnvConfig.EnvSetting setting : EnvConfig.EnvSetting.values()) {
            api.getEnvironments().add(toBean(setting, api));
        }
        modules.add(api);
        return modules;
    }

    /**
     * The environment in use. The flag (default checked) is kept for the reflective signature.
     */
    public static EnvironmentBean getApiEnvironmentBean(Context context, boolean isDefault) {
        ModuleBean api = new ModuleBean(MODULE_API, "", "", "", false);
        return toBean(EnvConfig.getEnvironment(), api);
    }

    /**
     * Saves the chosen environment for the next start. Only EnvConfig's own environments can be
     * saved; returns false for any other entry (e.g. one added by hand).
     */
    public static boolean setApiEnvironmentBean(Context context, EnvironmentBean bean) {
        for (EnvConfig.EnvSetting setting : EnvConfig.EnvSetting.values()) {
            if (setting.name().equals(bean.getName())) {
                EnvConfig.setEnvironment(setting);
                return true;
            }
        }
        return false;
    }

    private static EnvironmentBean toBean(EnvConfig.EnvSetting setting, ModuleBean module) {
        return new EnvironmentBean(setting.name(), setting.getMapiUrl(), setting.name(), module);
    }
}
