/*
 * Reply to a go-to-gas-station call. The presenter opens its oilId as the taskId of a
 * TaskDetailActivity with taskType 2.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.renbeto.component.base.entity.BaseMsgEntity;

import java.io.Serializable;

/**
 * 前往加油站
 */

public class GotoGasHttpResponse extends BaseMsgEntity implements Serializable{

    private String oilId;

    public String getOilId() {
        return oilId;
    }

    public void setOilId(String oilId) {
        this.oilId = oilId;
    }
}
