/*
 * Transfer task search: the inherited TransferListRequest data plus one key string to search by,
 * sent to a fixed search path that replaces the list request's path.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 过户任务搜索
 */
public class TransferSearchRequest extends TransferListRequest {
    private String key;


    public TransferSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/search";
    }
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
