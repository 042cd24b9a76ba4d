/*
 * Turns permission results from the tab lists into header state on MaintenanceView. It stores the
 * user info when present and shows the create action only if the permission list contains one
 * fixed code. Every tab fragment is given this same presenter, so the header reflects whichever
 * result arrives last. A denial changes nothing here.
 */
package com.ixratia.module.asset.maintenance.main;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.maintenance.common.PermissonInfo;
import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;

import java.util.List;

public class MaintenancePresenter extends BasePresenter<MaintenanceView> implements PermissionListener {

    public MaintenancePresenter(Context context, MaintenanceView pageHost) {
        super(context, pageHost);
    }

    @Override
    public void onPermissionsLoaded(boolean hasViewPermission, List<PermissonInfo> permissions, UserInfo userInfo) {
        MaintenanceView view = getView();
        // The view may already be gone when a result arrives, and nothing is updated then.
        if (view == null) {
            return;
        }

        // A null userInfo leaves the previously stored one in place.
        if (userInfo != null) {
            view.setUserInfo(userInfo);
        }
        if (permissions != null && !permissions.isEmpty()) {
            // Stops at the first match; if no entry matches, or the list is null or empty, the
            // action is hidden.
            for (PermissonInfo info : permissions) {
                // 拥有该权限时显示新建按钮
                if ("070001002001005000".equals(info.getCode())) {
                    view.setCreateActionVisible(true);
                    return;
                }
            }
            view.setCreateActionVisible(false);
        } else {
            view.setCreateActionVisible(false);
        }
    }

    @Override
    public void onPermissionDenied() {
    }
}
