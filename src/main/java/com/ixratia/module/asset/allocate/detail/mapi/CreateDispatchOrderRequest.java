/*
 * Request that creates a dispatch order for a task. It carries an out department and an in
 * department, each as an id, a name and an address, plus the task id. Every field starts null and
 * is filled only through its setter, and nothing here checks the values.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CreateDispatchOrderRequest extends MapiHttpRequest {

    /**
     * The in* and out* fields each hold the same three parts as StoreInfo's deptAddress, deptId
     * and deptName, so a department found by a store search can fill either side.
     */
    private String inAddress;

    private String inDeptId;

    private String inDeptName;

    private String outAddress;

    private String outDeptId;

    private String outDeptName;

    /**
     * The constructor takes only the activity flag holder, so the task id stays null unless
     * setTaskId is called.
     */
    private String taskId;

    public CreateDispatchOrderRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutDeptId() {
        return outDeptId;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public void setOutDeptId(String outDeptId) {
        this.outDeptId = outDeptId;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Overrides the base request's action path with the dispatch-create endpoint.
     */
    @Override
    public String getUrlAction() {
        return "/action/bos/ams/vits/dispatch/create";
    }
}
