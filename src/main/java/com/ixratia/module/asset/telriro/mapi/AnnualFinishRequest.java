/*
 * Request that marks an annual task done, carrying the task id, image references, cost and next
 * date, all as strings and all null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class AnnualFinishRequest extends MapiHttpRequest {
    private List<String> imageList;
    /**
     * Kept as a string, so no numeric parsing or range check happens in this class.
     */
    private String cost;
    private String nextMot;
    private String taskId;

    public AnnualFinishRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Completion endpoint for the task identified by taskId.
        return "action/bos/ams/vaim/done";
    }

    public String getCost() {
        return cost;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getNextMot() {
        return nextMot;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setNextMot(String nextMot) {
        this.nextMot = nextMot;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
