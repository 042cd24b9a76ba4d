/*
 * Carries one repair item for submission in StorgeSchemeRequest: its ids, type and item names,
 * labour hours and hourly price, total price, pay type code and its parts. Unlike
 * RepairProjectInfo, it uses boxed Long ids that may be null and names the item repairProjectName
 * and the type projectTypeName. It also types its parts as a List rather than an ArrayList and has
 * no parts limit, pay type text or repairer.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;
import java.util.List;

public class SubmitRepairProjectInfo implements Serializable {
    //备件
    private List<ComponentInfo> componentList;
    //工时
    private String hours;
    //工时单价
    private String hoursPrice;
    //支付类型
    private int payType;
    //总价
    private String price;
    //项目关联主键
    private Long projectRelationId;
    //项目类型主键
    private Long projectTypeId;
    //项目类型
    private String projectTypeName;
    //维修项目主键
    private Long repairProjectId;
    //项目名称
    private String repairProjectName;

    public List<ComponentInfo> getComponentList() {
        return componentList;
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

    public String getPrice() {
        return price;
    }

    public Long getProjectRelationId() {
        return projectRelationId;
    }

    public Long getProjectTypeId() {
        return projectTypeId;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public Long getRepairProjectId() {
        return repairProjectId;
    }

    public String getRepairProjectName() {
        return repairProjectName;
    }

    public void setComponentList(List<ComponentInfo> componentList) {
        this.componentList = componentList;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProjectRelationId(Long projectRelationId) {
        this.projectRelationId = projectRelationId;
    }

    public void setProjectTypeId(Long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setRepairProjectId(Long repairProjectId) {
        this.repairProjectId = repairProjectId;
    }

    public void setRepairProjectName(String repairProjectName) {
        this.repairProjectName = repairProjectName;
    }
}
