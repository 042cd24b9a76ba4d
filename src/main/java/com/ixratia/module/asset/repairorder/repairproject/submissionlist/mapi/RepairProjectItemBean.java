/*
 * One project entry of the list held by RepairProjectListResponse. It has the project id, name and
 * type, pay type with its text form, hours, hour price and price, plus its ComponentItemBean list
 * and a component limit. Money and hour values are all Strings, so no arithmetic happens here and
 * callers parse before adding.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class RepairProjectItemBean implements Serializable{
    private List<ComponentItemBean> componentList;
    /**
     * Boxed Integer, unlike the other numeric fields, so it can be null when never set. Unboxing
     * it into an int without a null check throws NullPointerException.
     */
    private Integer                 componentsLimit;
    private String                  hours;
    private String hoursPrice;
    /**
     * payType and payTypeStr are set independently, and nothing here keeps the text in step with
     * the number.
     */
    private int    payType;
    private String  payTypeStr;
    private String price;
    private String  projectName;
    /**
     * projectTypeId and projectTypeStr are likewise two separate fields that this class does not
     * tie together.
     */
    private long projectTypeId;
    private String  projectTypeStr;
    private long    repairProjectId;

    public List<ComponentItemBean> getComponentList() {
        return componentList;
    }

    public Integer getComponentsLimit() {
        return componentsLimit;
    }

    public String getHours() {
        return hours;
    }

    public String getHoursPrice() {
        return hoursPrice;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPrice() {
        return price;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getProjectTypeId() {
        return projectTypeId;
    }

    public String getProjectTypeStr() {
        return projectTypeStr;
    }

    public long getRepairProjectId() {
        return repairProjectId;
    }

    public void setComponentList(List<ComponentItemBean> componentList) {
        this.componentList = componentList;
    }

    public void setComponentsLimit(Integer componentsLimit) {
        this.componentsLimit = componentsLimit;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setHoursPrice(String hoursPrice) {
        this.hoursPrice = hoursPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTypeId(long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setProjectTypeStr(String projectTypeStr) {
        this.projectTypeStr = projectTypeStr;
    }

    public void setRepairProjectId(long repairProjectId) {
        this.repairProjectId = repairProjectId;
    }
}
