/*
 * Builds a request for one maintenance order's detail, keyed by a Long id that is set only through
 * the constructor.
 */
package com.ixratia.module.asset.maintenance.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 保养单详情
 */
public class MaintenanceDetailRequest extends MapiHttpRequest {

    private Long id;

    public MaintenanceDetailRequest(ActivityFlagSettable activity, Long id) {
        super(activity);
        // Stored without a null check, and no setter can change it.
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/detail";
    }
}
