/*
 * Serializable page of handover task results. The task records are in dataList, counts for the
 * list navigation are in countList, and list-wide button roles sit apart from the roles each task
 * carries. All three lists are stored and returned as given and are null until set.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.CountList;

import java.io.Serializable;
import java.util.List;

public class HandoverTaskListResponse  implements Serializable {
    /**
     * 导航数量
     */
    private List<CountList> countList;

    /**
     * 按钮角色
     */
    private List<ButtonRoles> buttonRoles;

    /**
     * 数据
     */
    private List<HandoverTaskDto> dataList;

    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public List<CountList> getCountList() {
        return countList;
    }

    public List<HandoverTaskDto> getDataList() {
        return dataList;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCountList(List<CountList> countList) {
        this.countList = countList;
    }

    public void setDataList(List<HandoverTaskDto> dataList) {
        this.dataList = dataList;
    }
}
