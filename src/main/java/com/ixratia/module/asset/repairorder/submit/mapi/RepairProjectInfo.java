/*
 * Describes one repair item of a fetched repair order: its type and name, labour hours and hourly
 * price, total price, pay type code and text, repairer, relation and item ids, an optional cap on
 * its parts, and its list of ComponentInfo parts. ProjectInfo keeps a list of these. Amounts and
 * hours are strings, so this class does no arithmetic. clone() gives a shallow field-by-field
 * copy.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairProjectInfo implements Serializable, Cloneable {
    //备件最大数量
    private Integer componentsLimit;
    //备件
    private ArrayList<ComponentInfo> componentList;
    //工时
    private String hours;
    //工时单价
    private String hoursPrice;
    //支付类型
    private int payType;
    //支付类型文案
    private String payTypeStr;
    //总价
    private String price;
    //项目名称
    private String projectName;
    //项目关联主键
    private Long projectRelationId;
    //项目类型主键
    private long projectTypeId;
    //项目类型
    private String projectTypeStr;
    //维修人
    private String repairEmp;
    //维修项目主键
    private long repairProjectId;

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        RepairProjectInfo p = null;
        try{
            // super.clone() copies field values only, so the clone refers to the same
            // componentList as the original. Adding, removing or editing parts through either one
            // is seen by both; copy the list and its ComponentInfo items separately when an
            // independent copy is needed.
            p = (RepairProjectInfo)super.clone();
        }catch(CloneNotSupportedException e){
            // This cannot be reached while the class implements Cloneable; if it were, the trace
            // would be printed and null returned.
            e.printStackTrace();
        }
        return p;
    }

    public ArrayList<ComponentInfo> getComponentList() {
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

    public Long getProjectRelationId() {
        return projectRelationId;
    }

    public long getProjectTypeId() {
        return projectTypeId;
    }

    public String getProjectTypeStr() {
        return projectTypeStr;
    }

    public String getRepairEmp() {
        return repairEmp;
    }

    public long getRepairProjectId() {
        return repairProjectId;
    }

    public void setComponentList(ArrayList<ComponentInfo> componentList) {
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

    public void setProjectRelationId(Long projectRelationId) {
        this.projectRelationId = projectRelationId;
    }

    public void setProjectTypeId(long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setProjectTypeStr(String projectTypeStr) {
        this.projectTypeStr = projectTypeStr;
    }

    public void setRepairEmp(String repairEmp) {
        this.repairEmp = repairEmp;
    }

    public void setRepairProjectId(long repairProjectId) {
        this.repairProjectId = repairProjectId;
    }
}
