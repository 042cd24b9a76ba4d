/*
 * Submit request for the shipBack submit action. The page and task id go to AbstractTaskRequest,
 * and this class adds the chosen city and department ids.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.mapi.AbstractTaskRequest;

/**
 * @desc 车辆回库提交请求
 */
public class GatherStoreSubmitRequest extends AbstractTaskRequest {

    private String cityId;
    private String deptId;

    /**
     * Stores cityId and deptId as given. It does not check that they are non-null or that they
     * belong together.
     */
    public GatherStoreSubmitRequest(ActivityFlagSettable page, String taskId, String cityId, String deptId) {
        super(page, taskId);
        this.cityId = cityId;
        this.deptId = deptId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/asmvrm/shipBack/submit";
    }
}
