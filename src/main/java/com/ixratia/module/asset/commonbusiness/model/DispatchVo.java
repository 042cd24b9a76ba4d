/*
 * Holds no fields of its own and serves as a namespace for two serializable nested types:
 * DeptInfo, a department with the list of its employees, and EmpInfo, one employee's id, name,
 * title, tel, info, count and head picture.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 通用派单-部门及人员
 */
public class DispatchVo implements Serializable {

    /**
     * 部门及其下人员
     */
    public static class DeptInfo implements Serializable {
        private String deptId;
        private String deptName;
        /**
         * Stored and returned as given, with no copy; it stays null until set, so callers should
         * check it before iterating.
         */
        private List<EmpInfo> empList;

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<EmpInfo> getEmpList() {
            return empList;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setEmpList(List<EmpInfo> empList) {
            this.empList = empList;
        }
    }

    /**
     * 可派单人员
     */
    public static class EmpInfo implements Serializable {
        private String id;
        private String name;
        private String title;
        private String tel;
        private String info;
        /**
         * Kept as a string, like every other EmpInfo field; no numeric parsing happens here.
         */
        private String count;
        private String empHeadPic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getTel() {
            return tel;
        }

        public String getInfo() {
            return info;
        }

        public String getCount() {
            return count;
        }

        public String getEmpHeadPic() {
            return empHeadPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setEmpHeadPic(String empHeadPic) {
            this.empHeadPic = empHeadPic;
        }

        /**
         * 同一人员(id相同)返回true
         */
        public boolean compareTo(EmpInfo other) {
            // Despite its name, this is an equality check by id, not an ordering, and EmpInfo does
            // not implement Comparable. A null other or a null own id yields false, so two
            // employees both lacking an id never match, while ids "a" and "a" do match.
            return other != null && id != null && id.equals(other.id);
        }
    }
}
