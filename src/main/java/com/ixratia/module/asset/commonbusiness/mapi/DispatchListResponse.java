/*
 * Serializable response model for the dispatch-point workshop list: a list of department groups,
 * each with its department id, name and a list of employee entries. Every field is a plain string
 * or list with no default, so each is null until set. The only logic is the employee entry's id
 * check.
 */
package com.ixratia.module.asset.commonbusiness.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * 调度点选择车间列表
 */
public class DispatchListResponse implements Serializable {
    private List<DeptEmpList> deptEmpList;

    public List<DeptEmpList> getDeptEmpList() {
        return deptEmpList;
    }

    public void setDeptEmpList(List<DeptEmpList> deptEmpList) {
        this.deptEmpList = deptEmpList;
    }

    /**
     * One department group; empList holds the employee entries listed under it.
     */
    public static class DeptEmpList implements Serializable {
        private String empDeptId;
        private String empDeptName;
        private List<EmpList> empList;

        public String getEmpDeptId() {
            return empDeptId;
        }

        public String getEmpDeptName() {
            return empDeptName;
        }

        public List<EmpList> getEmpList() {
            return empList;
        }

        public void setEmpDeptId(String empDeptId) {
            this.empDeptId = empDeptId;
        }

        public void setEmpDeptName(String empDeptName) {
            this.empDeptName = empDeptName;
        }

        public void setEmpList(List<EmpList> empList) {
            this.empList = empList;
        }
    }

    public static class EmpList implements Serializable {
        /**
         * Stored as a String, not a number, so it has to be parsed before any arithmetic.
         */
        private String count;
        private String empId;
        private String name;
        private String tel;
        private String title;
        private String url;

        public String getCount() {
            return count;
        }

        public String getEmpId() {
            return empId;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Checks whether both entries refer to the same employee.
         *
         * @param create
         *        the entry to compare with
         * @return true if the employee ids are equal
         */
        public boolean compareTo(EmpList create) {
            // A null argument gives false rather than throwing.
            if (null == create) {
                return false;
            }
            // Only empId is compared and the other fields are ignored. This entry's empId must be
            // non-null, while a null empId on the other entry just gives false through
            // String.equals.
            return this.empId.equals(create.empId);
        }
    }
}
