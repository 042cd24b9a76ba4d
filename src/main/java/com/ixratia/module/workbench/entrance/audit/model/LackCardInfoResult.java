/*
 * Holds the reply to the missed-punch information request. It contains the auditor's name, whether
 * the viewer is the sponsor, the list of LackCardInfo records, a text for the most recent missed
 * punch and the viewer's roles. It is a plain Serializable bean.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import com.renbeto.component.bizbase.permission.RoleBean;

import java.io.Serializable;
import java.util.List;

public class LackCardInfoResult implements Serializable {

    private String auditName;

    /**
     * The field is named isSponsor, while the accessors are isSponsor and setSponsor, so
     * JavaBeans-style tools see a boolean property named sponsor.
     */
    private boolean isSponsor;

    /**
     * Null until set, and held by reference like the roles list.
     */
    private List<LackCardInfo> lackCardInfos;

    private String recentLackCardInfo;

    private List<RoleBean> roles;

    public String getAuditName() {
        return auditName;
    }

    public List<LackCardInfo> getLackCardInfos() {
        return lackCardInfos;
    }

    public String getRecentLackCardInfo() {
        return recentLackCardInfo;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    public boolean isSponsor() {
        return isSponsor;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setLackCardInfos(List<LackCardInfo> lackCardInfos) {
        this.lackCardInfos = lackCardInfos;
    }

    public void setRecentLackCardInfo(String recentLackCardInfo) {
        this.recentLackCardInfo = recentLackCardInfo;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }

    public void setSponsor(boolean sponsor) {
        isSponsor = sponsor;
    }
}
