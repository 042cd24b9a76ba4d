/*
 * Holds the task-detail reply as a plain bean of nested parts. Each getter returns the stored
 * reference as is, and each setter replaces it with no checks. An object field that is never set
 * stays null, so callers must null-check every part before reading it. The two lists may likewise
 * be null rather than empty. The nested classes are Serializable too, so the whole reply can be
 * written out with whichever parts are present.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.CleanVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.DispatchVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.OilTaskVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ReturnCarVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskOpt;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskStatusVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ValidateCarVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import java.io.Serializable;
import java.util.List;

/**
 * Task detail: the task, its car and the part that belongs to its task type, the operations the
 * user may run and the status steps.
 */
public class TaskDetailHttpResponse implements Serializable {

    /**
     * Task and vehicle parts; like every other part they are null until a setter or deserializer
     * fills them.
     */
    private TaskVo taskVo;
    private VehicleVo vehicleVo;
    /**
     * Type-specific parts: a reply may carry any subset of these, so code that reads one must not
     * assume its siblings are set.
     */
    private CleanVo cleanVo;
    private CheckAcceptVo checkAcceptVo;
    private OilTaskVo oilTaskVo;
    private DispatchVo dispatchVo;
    private ValidateCarVo validateCarVo;
    private ReturnCarVo returnCarVo;
    private ReasonVo reasonVo;
    /**
     * Operations list, kept in the order received; null when absent, not an empty list.
     */
    private List<TaskOpt> taskOptList;
    /**
     * Status steps in received order; may be null when the reply has none.
     */
    private List<TaskStatusVo> taskStatusList;

    public TaskVo getTaskVo() {
        return taskVo;
    }

    public VehicleVo getVehicleVo() {
        return vehicleVo;
    }

    public CleanVo getCleanVo() {
        return cleanVo;
    }

    public CheckAcceptVo getCheckAcceptVo() {
        return checkAcceptVo;
    }

    public OilTaskVo getOilTaskVo() {
        return oilTaskVo;
    }

    public DispatchVo getDispatchVo() {
        return dispatchVo;
    }

    public ValidateCarVo getValidateCarVo() {
        return validateCarVo;
    }

    public ReturnCarVo getReturnCarVo() {
        return returnCarVo;
    }

    public ReasonVo getReasonVo() {
        return reasonVo;
    }

    public List<TaskOpt> getTaskOptList() {
        return taskOptList;
    }

    public List<TaskStatusVo> getTaskStatusList() {
        return taskStatusList;
    }

    public void setTaskVo(TaskVo taskVo) {
        this.taskVo = taskVo;
    }

    public void setVehicleVo(VehicleVo vehicleVo) {
        this.vehicleVo = vehicleVo;
    }

    public void setCleanVo(CleanVo cleanVo) {
        this.cleanVo = cleanVo;
    }

    public void setCheckAcceptVo(CheckAcceptVo checkAcceptVo) {
        this.checkAcceptVo = checkAcceptVo;
    }

    public void setOilTaskVo(OilTaskVo oilTaskVo) {
        this.oilTaskVo = oilTaskVo;
    }

    public void setDispatchVo(DispatchVo dispatchVo) {
        this.dispatchVo = dispatchVo;
    }

    public void setValidateCarVo(ValidateCarVo validateCarVo) {
        this.validateCarVo = validateCarVo;
    }

    public void setReturnCarVo(ReturnCarVo returnCarVo) {
        this.returnCarVo = returnCarVo;
    }

    public void setReasonVo(ReasonVo reasonVo) {
        this.reasonVo = reasonVo;
    }

    public void setTaskOptList(List<TaskOpt> taskOptList) {
        this.taskOptList = taskOptList;
    }

    public void setTaskStatusList(List<TaskStatusVo> taskStatusList) {
        this.taskStatusList = taskStatusList;
    }

    /**
     * Check-and-accept part, nested here rather than in the model package; Serializable so an
     * outer reply holding it can be serialized.
     */
    public static class CheckAcceptVo implements Serializable {

        private String checkTaskId;
        private String cleanTaskId;
        /**
         * Primitive flag: when the reply omits it, it reads false rather than null, so absence and
         * false look the same.
         */
        private boolean checkRecordFlag;
        private String beProcesseMsg;
        private String checkTime;
        private String checkStatusName;
        /**
         * Numeric status defaults to 0 when unset; checkStatusName carries the display text
         * separately.
         */
        private int checkStatus;
        private String checkRemark;
        /**
         * Image list stored by reference; null when absent.
         */
        private List<String> checkImgs;

        public String getCheckTaskId() {
            return checkTaskId;
        }

        public String getCleanTaskId() {
            return cleanTaskId;
        }

        public boolean getCheckRecordFlag() {
            return checkRecordFlag;
        }

        public String getBeProcesseMsg() {
            return beProcesseMsg;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckStatusName() {
            return checkStatusName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public List<String> getCheckImgs() {
            return checkImgs;
        }

        public void setCheckTaskId(String checkTaskId) {
            this.checkTaskId = checkTaskId;
        }

        public void setCleanTaskId(String cleanTaskId) {
            this.cleanTaskId = cleanTaskId;
        }

        public void setCheckRecordFlag(boolean checkRecordFlag) {
            this.checkRecordFlag = checkRecordFlag;
        }

        public void setBeProcesseMsg(String beProcesseMsg) {
            this.beProcesseMsg = beProcesseMsg;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCheckStatusName(String checkStatusName) {
            this.checkStatusName = checkStatusName;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public void setCheckImgs(List<String> checkImgs) {
            this.checkImgs = checkImgs;
        }
    }

    /**
     * Reason part with free text and a remark, both null when unset.
     */
    public static class ReasonVo implements Serializable {

        private String reason;
        private String remark;

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
