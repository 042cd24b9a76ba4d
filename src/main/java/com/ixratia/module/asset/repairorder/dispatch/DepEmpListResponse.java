/*
 * Response body for the worker list: a list of departments, each with an id, a name and its
 * workers. WorkerInfo extends the shared DispatchListResponse.EmpList with an employee number and
 * worker type and level names. RepairDispatchPresenter turns these nested lists into DispatchVo
 * objects for display.
 */
package com.ixratia.module.asset.repairorder.dispatch;

import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;

import java.io.Serializable;
import java.util.List;

public class DepEmpListResponse implements Serializable {

    /**
     * May be null or empty, and RepairDispatchPresenter checks both cases before converting.
     */
    private List<DeptInfo> deptEmpList;

    public List<DeptInfo> getDeptEmpList() {
        return deptEmpList;
    }

    public void setDeptEmpList(List<DeptInfo> deptEmpList) {
        this.deptEmpList = deptEmpList;
    }

    /**
     * Name, phone, picture url, title and employee id come from EmpList, as
     * RepairDispatchPresenter reads them. The three fields declared here feed that presenter's
     * one-line worker description.
     */
    public static class WorkerInfo extends DispatchListResponse.EmpList {

        private String empNo;

        private String workerLevelName; // 工人等级名称
        private String workerTypeName;  // 工人类型名称

        public String getEmpNo() {
            return empNo;
        }

        public String getWorkerLevelName() {
            return workerLevelName;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setEmpNo(String empNo) {
            this.empNo = empNo;
        }

        public void setWorkerLevelName(String workerLevelName) {
            this.workerLevelName = workerLevelName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }
    }

    /**
     * A department whose empList is null or empty is left out of the display list by
     * RepairDispatchPresenter.
     */
    public static class DeptInfo implements Serializable {

        /**
         * 部门标识
         */
        private String empDeptId;
        /**
         * 部门名称
         */
        private String empDeptName;
        /**
         * 员工列表
         */
        private List<WorkerInfo> empList;

        public String getEmpDeptId() {
            return empDeptId;
        }

        public String getEmpDeptName() {
            return empDeptName;
        }

        public List<WorkerInfo> getEmpList() {
            return empList;
        }

        public void setEmpDeptId(String empDeptId) {
            this.empDeptId = empDeptId;
        }

        public void setEmpDeptName(String empDeptName) {
            this.empDeptName = empDeptName;
        }

        public void setEmpList(List<WorkerInfo> empList) {
            this.empList = empList;
        }
    }
}
