/*
 * Holds the call records returned by the call-record list request. The list starts empty, and
 * setCallRecordList stores whatever list it is given, including null.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.renbeto.component.bizbase.calllog.model.CallLogItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description:电话记录列表响应
 */

public class CallLogResponse implements Serializable {

    private ArrayList<CallLogItem> callRecordList = new ArrayList<>();

    public ArrayList<CallLogItem> getCallRecordList() {
        return callRecordList;
    }

    public void setCallRecordList(ArrayList<CallLogItem> callRecordList) {
        this.callRecordList = callRecordList;
    }
}
