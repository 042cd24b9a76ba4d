/*
 * Carries the inspection task id and the vehicle's vin for a violation lookup, and overrides
 * getUrlAction to give the MapiHttpRequest base class the violation-list path.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * description:违章列表Request实体
 */
public class AnnualViolationListRequest extends MapiHttpRequest {
    /**
     * 年检任务号
     */
    private String taskId;

    /**
     * 车辆vin码
     */
    private String vin;

    /**
     * 构造函数
     */
    public AnnualViolationListRequest(ActivityFlagSettable settable) {
        // The settable goes only to the base constructor.
        super(settable);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVin() {
        return vin;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 获取Mapi的Action
     *
     * @return mapi的Action
     */
    @Override
    public String getUrlAction() {
        // Unlike the vehicle-detail request, this call identifies the vehicle by vin rather than
        // by vehicle id.
        return "action/bos/ams/vaim/violation/list";
    }
}
