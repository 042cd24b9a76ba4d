/*
 * Carries no fields of its own. It forwards the activity flag holder to MapiHttpRequest and
 * returns a constant action path, the same for every instance.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 组件品牌下拉列表接口
 */
public class BrandListRequest extends MapiHttpRequest {

    public BrandListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/component/brand";
    }
}
