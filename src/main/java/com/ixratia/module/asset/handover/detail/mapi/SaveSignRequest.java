/*
 * Request for the signature-save endpoint, carrying the task ids a signature applies to, its sign
 * type and the signature URL, all set at construction and changeable through setters.
 */
package com.ixratia.module.asset.handover.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class SaveSignRequest extends MapiHttpRequest {

    private List<String> idList;
    private int signType;
    private String signUrl;

    public SaveSignRequest(ActivityFlagSettable mSettable, List<String> taskIds, int signType, String signUrl) {
        super(mSettable);
        // The id list is stored by reference, so one signature can cover several tasks at once.
        this.idList = taskIds;
        this.signType = signType;
        this.signUrl = signUrl;
    }
    public List<String> getIdList() {
        return idList;
    }

    public int getSignType() {
        return signType;
    }

    public String getSignUrl() {
        return signUrl;
    }

    @Override
    public String getUrlAction() {
        return "/action/bos/ams/handover/signature/save";//保存签名
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
