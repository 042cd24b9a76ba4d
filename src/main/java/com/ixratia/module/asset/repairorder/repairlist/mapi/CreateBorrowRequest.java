/*
 * Request for creating a borrow, identified by its action path; it carries no fields of its own.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI创建借车请求参数
 */
public class CreateBorrowRequest extends MapiHttpRequest {
    public CreateBorrowRequest(ActivityFlagSettable pageHelper) {
        super(pageHelper);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/borrow/create";
    }
}
