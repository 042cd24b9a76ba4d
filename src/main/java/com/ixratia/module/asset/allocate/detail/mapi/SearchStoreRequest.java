/*
 * Request that searches departments by city id, department name, status and task id. Each filter
 * stays null until its setter runs.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SearchStoreRequest extends MapiHttpRequest {

    private String cityId;

    private String deptName;

    /**
     * Boxed Integer, so an unset status stays null rather than defaulting to 0. The meaning of
     * each number is not defined here.
     */
    private Integer status;

    private String taskId;

    public SearchStoreRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getCityId() {
        return cityId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Overrides the base action path with the department search endpoint.
     */
    @Override
    public String getUrlAction() {
        return "/action/bos/ams/vits/dept/search";
    }
}
