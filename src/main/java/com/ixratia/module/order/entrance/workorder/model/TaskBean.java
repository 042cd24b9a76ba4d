/*
 * Holds task data: a map of counts keyed by string and a list of task cards, each card with its
 * own list of roles. All three types are plain getter and setter holders with no defaults, so
 * every unset reference reads as null and each int reads as 0. The nested classes are static and
 * Serializable so the whole graph can be serialized, but that works only if each List placed in a
 * field is itself serializable. Getters return the stored collections themselves, so a caller that
 * edits them changes the bean.
 */
package com.ixratia.module.order.entrance.workorder.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TaskBean implements Serializable {

    /**
     * A key that is not present gives null from get, not 0, so unboxing that result into an int
     * throws.
     */
    private HashMap<String, Integer> taskNumMap;
    private List<TaskCardListItem> taskCardList;

    public List<TaskCardListItem> getTaskCardList() {
        return taskCardList;
    }

    public HashMap<String, Integer> getTaskNumMap() {
        return taskNumMap;
    }

    /**
     * The list passed in is kept as given, and replacing it drops the previous reference.
     */
    public void setTaskCardList(List<TaskCardListItem> taskCardList) {
        this.taskCardList = taskCardList;
    }

    public void setTaskNumMap(HashMap<String, Integer> taskNumMap) {
        this.taskNumMap = taskNumMap;
    }

    /**
     * Field names differ from TaskTabBean.TaskCardListItem (handleEmpName vs handlerName, type vs
     * taskType, roles vs authList and others), so values cannot be filled or copied between the
     * two by matching names.
     */
    public static class TaskCardListItem implements Serializable {
        //超期工单
        public static final int TIME_OUT = 1;
        //未超期工单
        public static final int NOT_TIME_OUT = 0;

        //经手人
        private String handleEmpName;
        //还车车场地址
        private String inAddress;
        //还车车场部门名称
        private String inDeptName;
        //车型名称
        private String modelName;
        //取车车场
        private String outAddress;
        //取车车场部门名称
        private String outDeptName;
        //停车部门名称
        private String parkDeptName;
        //权限
        private List<RolesBean> roles;
        //任务来源名称：代驾
        private String srcName;
        //状态名称：待处理
        private String statusName;
        //取车时间
        private String takeCarTime;
        //任务Id
        private String taskId;
        //任务类型
        private int type;
        //任务类型名称：起驾
        private String typeName;
        //是否紧急
        private String urgent;
        //车牌号
        private String vehicleNo;

        public String getHandleEmpName() {
            return handleEmpName;
        }

        public String getInAddress() {
            return inAddress;
        }

        public String getInDeptName() {
            return inDeptName;
        }

        public String getModelName() {
            return modelName;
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

        public List<RolesBean> getRoles() {
            return roles;
        }

        public String getSrcName() {
            return srcName;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * takeCarTime is raw text; no parsing or format check happens in this class.
         */
        public String getTakeCarTime() {
            return takeCarTime;
        }

        public String getTaskId() {
            return taskId;
        }

        /**
         * type is the int code, and typeName is a separate label set on its own; nothing checks
         * that the two agree.
         */
        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * urgent is kept as a String, not a boolean, so callers compare text, and null means it
         * was never set.
         */
        public String getUrgent() {
            return urgent;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setHandleEmpName(String handleEmpName) {
            this.handleEmpName = handleEmpName;
        }

        public void setInAddress(String inAddress) {
            this.inAddress = inAddress;
        }

        public void setInDeptName(String inDeptName) {
            this.inDeptName = inDeptName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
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

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTakeCarTime(String takeCarTime) {
            this.takeCarTime = takeCarTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUrgent(String urgent) {
            this.urgent = urgent;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        /**
         * code is an int here, while TaskTabBean.AuthListItem keeps its code as a String, so the two
         * cannot be swapped for each other.
         */
        public static class RolesBean implements Serializable {

            //权限代码
            private int code;
            //权限名称
            private String name;

            /**
             * code is a primitive int, so a role whose code was never set reads as 0 rather than
             * null.
             */
            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
