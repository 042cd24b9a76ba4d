/*
 * Wraps one page of AssetPageResponse with the maintenance orders, the button permissions and the
 * user info. MaintenanceListConverter turns the orders into records, and the presenter's refresh
 * forwards buttonRoles and userInfo to its PermissionListener.
 */
package com.ixratia.module.asset.maintenance.main.mapi;

import com.ixratia.module.asset.maintenance.common.AssetPageResponse;
import com.ixratia.module.asset.maintenance.common.PermissonInfo;

import java.util.List;

public class MaintenanceListResponse extends AssetPageResponse {

    /**
     * Passed as is to PermissionListener.onPermissionsLoaded after each successful refresh.
     */
    private List<PermissonInfo> buttonRoles;

    private List<MaintenanceItemInfo> maintainList;

    private UserInfo userInfo;

    public List<PermissonInfo> getButtonRoles() {
        return buttonRoles;
    }

    public List<MaintenanceItemInfo> getMaintainList() {
        return maintainList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setButtonRoles(List<PermissonInfo> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setMaintainList(List<MaintenanceItemInfo> maintainList) {
        this.maintainList = maintainList;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
