/*
 * Declares the calls MaintenancePresenter makes to hand over user info and toggle the header's
 * create action.
 */
package com.ixratia.module.asset.maintenance.main;

import app.ui.state.PageHost;

import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;

public interface MaintenanceView extends PageHost {
    void setUserInfo(UserInfo userInfo);

    void setCreateActionVisible(boolean visible);
}
