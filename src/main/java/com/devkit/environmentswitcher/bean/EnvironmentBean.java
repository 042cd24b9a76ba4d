/*
 * Serializable value holding one environment entry with a reference to its module. equals and
 * hashCode reach the module only through moduleName, so beans built against different ModuleBean
 * instances with the same name still match. checked is the only field that can change after
 * construction, so toggling it leaves a bean's hash code unchanged.
 */
package com.devkit.environmentswitcher.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One environment of a module. Two beans are equal when name, url, alias and module name match;
 * the checked flag is not compared.
 */
public class EnvironmentBean implements Serializable {

    private String name;
    private String url;
    private String alias;
    private ModuleBean module;
    private boolean checked;

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        this.name = name;
        this.url = url;
        this.alias = alias;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlias() {
        return alias;
    }

    public ModuleBean getModule() {
        return module;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also lets subclass instances compare equal, and makes null return false.
        if (!(o instanceof EnvironmentBean)) {
            return false;
        }
        EnvironmentBean other = (EnvironmentBean) o;
        // TextUtils.equals treats two nulls as equal, so beans with null fields still match each
        // other.
        return TextUtils.equals(name, other.name) && TextUtils.equals(url, other.url)
                && TextUtils.equals(alias, other.alias) && TextUtils.equals(moduleName(), other.moduleName());
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with each null contributing 0, so equal beans always
        // share a hash code.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        String moduleName = moduleName();
        return 31 * result + (moduleName != null ? moduleName.hashCode() : 0);
    }

    private String moduleName() {
        return module == null ? null : module.getName();
    }
}
