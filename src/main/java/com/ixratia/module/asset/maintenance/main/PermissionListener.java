/*
 * Callback through which a list fragment's presenter reports permission results;
 * MaintenancePresenter and SearchMaintenancePresenter implement it to update their screens.
 */
package com.ixratia.module.asset.maintenance.main;

import com.ixratia.module.asset.maintenance.common.PermissonInfo;
import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;

import java.util.List;

/**
 * 获取用户权限 回调接口
 */
public interface PermissionListener {
    /**
     * 查询用户权限列表和用户信息
     *
     * @param userInfo          用户基本信息
     */
    void onPermissionsLoaded(boolean hasViewPermission, List<PermissonInfo> permissions, UserInfo userInfo);

    void onPermissionDenied();
}
