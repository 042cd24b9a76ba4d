/*
 * Page host contract through which the presenter delivers a loaded maintenance detail.
 */
package com.ixratia.module.asset.maintenance.detail;

import app.ui.state.PageHost;

import com.ixratia.module.asset.maintenance.detail.mapi.MaintenanceDetailResponse;

public interface MaintenanceDetailView extends PageHost {
    void showDetail(MaintenanceDetailResponse response);
}
