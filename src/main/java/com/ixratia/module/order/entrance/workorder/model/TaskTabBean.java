/*
 * Holds a list of task cards and a list of status tabs, each tab pairing an int status code and
 * its name with a further int value. Every type here is a getter and setter holder without
 * defaults or checks, so unset references read as null and ints as 0. The nested classes are
 * static and Serializable, and serialization succeeds only when the lists actually stored are
 * serializable too.
 */
package com.ixratia.module.order.entrance.workorder.model;

import java.io.Serializable;
import java.util.List;

public class TaskTabBean implements Serializable {

    /**
     * Null until set; the getter returns this same list, so edits made by a caller show up in the
     * bean.
     */
    private List<TaskCardListItem> taskCardList;
    /**
     * One entry per status tab; nothing here keeps their order or checks that taskStatus values
     * are unique.
     */
    private List<TaskStatusTabListItem> taskStatusTabList;

    public List<TaskCardListItem> getTaskCardList() {
        return taskCardList;
    }

    public List<TaskStatusTabListItem> getTaskStatusTabList() {
        return taskStatusTabList;
    }

    public void setTaskCardList(List<TaskCardListItem> taskCardList) {
        this.taskCardList = taskCardList;
    }

    public void setTaskStatusTabList(List<TaskStatusTabListItem> taskStatusTabList) {
        this.taskStatusTabList = taskStatusTabList;
    }

    /**
     * Holds the same kind of card data as TaskBean.TaskCardListItem under different field names
     * (estimateTakeCarTime, handlerName, taskSrcName, authList and others), so values cannot be
     * copied between the two by matching names.
     */
    public static class TaskCardListItem implements Serializable {
        //是否紧急
        private String urgent;
        //取车时间
        private String estimateTakeCarTime;
        //任务Id
        private String taskId;
        //还车车场部门名称
        private String inDeptName;
        //取车车场
        private String outAddress;
        //还车车场地址
        private String inAddress;
        //取车车场部门名称
        private String outDeptName;
        //任务类型名称：起驾
        private String taskTypeName;
        //任务来源名称：代驾
        private String taskSrcName;
        //任务类型
        private int taskType;
        //状态名称：待处理
        private String taskStatusName;
        //权限
        private List<AuthListItem> authList;
        //停车部门名称
        private String parkDeptName;
        //车牌号
        private String vehicleNo;
        //经手人
        private String handlerName;

        /**
         * urgent is text, not a boolean; null means it was never set.
         */
        public String getUrgent() {
            return urgent;
        }

        /**
         * Null if never set, so check it before iterating.
         */
        public List<AuthListItem> getAuthList() {
            return authList;
        }

        /**
         * Returned as stored text; no date parsing or format check happens in this class.
         */
        public String getEstimateTakeCarTime() {
            return estimateTakeCarTime;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public String getInAddress() {
            return inAddress;
        }

        public String getInDeptName() {
            return inDeptName;
        }

        public String getOutAddress() {
            return outAddress;
        }

        public String getOutDeptName() {
            return outDeptName;
        }

        public String getParkDeptName() {
            return parkDeptName;
        }

        /**
         * taskType is the int code and taskTypeName its separate label; they are set independently
         * and nothing ties one to the other.
         */
        public int getTaskType() {
            return taskType;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskSrcName() {
            return taskSrcName;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setAuthList(List<AuthListItem> authList) {
            this.authList = authList;
        }

        public void setEstimateTakeCarTime(String estimateTakeCarTime) {
            this.estimateTakeCarTime = estimateTakeCarTime;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public void setInAddress(String inAddress) {
            this.inAddress = inAddress;
        }

        public void setInDeptName(String inDeptName) {
            this.inDeptName = inDeptName;
        }

        public void setOutAddress(String outAddress) {
            this.outAddress = outAddress;
        }

        public void setOutDeptName(String outDeptName) {
            this.outDeptName = outDeptName;
        }

        public void setParkDeptName(String parkDeptName) {
            this.parkDeptName = parkDeptName;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskSrcName(String taskSrcName) {
            this.taskSrcName = taskSrcName;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setTaskTypeName(String taskTypeName) {
            this.taskTypeName = taskTypeName;
        }

        public void setUrgent(String urgent) {
            this.urgent = urgent;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public static class AuthListItem implements Serializable {
            //权限code
            private String auth;
            //权限名称
            private String authName;

            /**
             * auth is a String, so comparing it with an int permission code needs a conversion
             * first.
             */
            public String getAuth() {
                return auth;
            }

            public String getAuthName() {
                return authName;
            }

            public void setAuth(String auth) {
                this.auth = auth;
            }

            public void setAuthName(String authName) {
                this.authName = authName;
            }
        }
    }

    public static class TaskStatusTabListItem implements Serializable {

        /**
         * A plain int that defaults to 0, so an unset value and a real zero look the same.
         */
        private int taskAccountByStatus;
        private int taskStatus;
        private String taskStatusName;

        public int getTaskAccountByStatus() {
            return taskAccountByStatus;
        }

        /**
         * taskStatus is the int code, and taskStatusName is a label set separately; nothing checks
         * that they match.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public void setTaskAccountByStatus(int taskAccountByStatus) {
            this.taskAccountByStatus = taskAccountByStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }
    }
}
