package com.devkit.environmentswitcher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One switchable module (e.g. "Api") with its environments. classAddress/variable name a static
 * field that EnvironmentLoader.applyField writes the checked environment's url into; an empty
 * classAddress means nothing is written.
 */
public class ModuleBean implements Serializable {

    private String name;
    private String alias;
    private String classAddress;
    private String variable;
    private boolean otherRelated;
    private List<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(String name, String alias, String classAddress, String variable, boolean otherRelated) {
        this.name = name;
        this.alias = alias;
        this.classAddress = classAddress;
        this.variable = variable;
        this.otherRelated = otherRelated;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getclassAddress() {
        return classAddress;
    }

    public String getvariable() {
        return variable;
    }

    public boolean getOtherRelated() {
        return otherRelated;
    }

    /**
     * The module's own list: callers add to it in place.
     */
    public List<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
