/*
 * Carries an edit of a call's remarks: the ids of the chosen tags, an optional free-text remark
 * and the call's ticket id. getUrlAction gives the action path it is sent to.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.ArrayList;

/**
 * Description:标记编辑请求
 */

public class CallLogRemarkEditRequest extends MapiHttpRequest {

    public CallLogRemarkEditRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }
    //自定义标签
    private String customRemark;
    //选择的标签id列表
    private ArrayList<Long> remarkIds;
    //电话标记唯一id
    private long ticketId;

    public String getCustomRemark() {
        return customRemark;
    }

    /**
     * remarkIds has no initializer, so this returns null until setRemarkIds is called.
     */
    public ArrayList<Long> getRemarkIds() {
        return remarkIds;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setCustomRemark(String customRemark) {
        this.customRemark = customRemark;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change what this request
     * holds.
     */
    public void setRemarkIds(ArrayList<Long> remarkIds) {
        this.remarkIds = remarkIds;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/ticket/editRemark/v1";
    }

}
