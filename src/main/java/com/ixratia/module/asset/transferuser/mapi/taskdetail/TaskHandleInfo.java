/*
 * Carries the person handling a task: id, name, phone number and head picture, all strings that
 * plain getters and setters store and return unchanged. TransferTaskDetailResponse holds one as
 * handlerInfo, and every field stays null until its setter runs.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * 任务处理人
 */
public class TaskHandleInfo implements Serializable {

    /**
     * 处理人头像
     */
    private String handlerHeadPic;
    /**
     * 处理人id
     */
    private String handlerId;
    /**
     * 处理人姓名
     */
    private String handlerName;
    /**
     * 处理人手机号码
     */
    private String handlerTel;

    public String getHandlerHeadPic() {
        return handlerHeadPic;
    }

    /**
     * The id is a String here, unlike the long reasonId in TaskCancelOrTerminateReason, so compare
     * it as text with equals.
     */
    public String getHandlerId() {
        return handlerId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getHandlerTel() {
        return handlerTel;
    }

    public void setHandlerHeadPic(String handlerHeadPic) {
        this.handlerHeadPic = handlerHeadPic;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setHandlerTel(String handlerTel) {
        this.handlerTel = handlerTel;
    }
}
