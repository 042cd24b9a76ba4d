/*
 * Serializable tree node for a department list response, holding an id and name, an optional
 * parent and small area, and child nodes of the same type. The fastjson alternate names let one
 * class read two kinds of entry: city-level entries keyed cityId and cityName with a deptList, and
 * department entries keyed deptId, deptName and children.
 */
package com.renbeto.component.bizbase.deptlist.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DeptInfo implements Serializable {

    /**
     * Numeric parent id, unlike deptId, which is kept as a string; it stays 0 when the JSON omits
     * it.
     */
    private long parentDeptId;

    @JSONField(name = "deptId", alternateNames = "cityId")
    private String deptId;

    private String parentDeptName;

    @JSONField(name = "deptName", alternateNames = "cityName")
    private String deptName;

    /**
     * Recursive, so nesting can go to any depth; the field stays null when neither key is present.
     */
    @JSONField(name = "children", alternateNames = "deptList")
    private List<DeptInfo> children;

    private String smallAreaId;

    private String smallAreaName;

    public List<DeptInfo> getChildren() {
        return children;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getParentDeptId() {
        return parentDeptId;
    }

    public String getParentDeptName() {
        return parentDeptName;
    }

    public String getSmallAreaId() {
        return smallAreaId;
    }

    public String getSmallAreaName() {
        return smallAreaName;
    }

    public void setChildren(List<DeptInfo> children) {
        this.children = children;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setParentDeptId(long parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
    }

    public void setSmallAreaId(String smallAreaId) {
        this.smallAreaId = smallAreaId;
    }

    public void setSmallAreaName(String smallAreaName) {
        this.smallAreaName = smallAreaName;
    }
}
