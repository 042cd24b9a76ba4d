/*
 * Receives permission results from the search list fragment and turns them into visibility calls
 * on SearchMaintenanceView. A loaded result calls showList with the view-permission flag, and a
 * denial calls hideSearchResults.
 */
package com.ixratia.module.asset.maintenance.list;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.maintenance.common.PermissonInfo;
import com.ixratia.module.asset.maintenance.main.PermissionListener;
import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;

import java.util.List;

/**
 * 搜索界面逻辑类
 */

public class SearchMaintenancePresenter extends BasePresenter<SearchMaintenanceView> implements PermissionListener {

    public SearchMaintenancePresenter(Context context, SearchMaintenanceView pageHost) {
        super(context, pageHost);
    }

    @Override
    public void onPermissionsLoaded(boolean hasViewPermission, List<PermissonInfo> permissions, UserInfo userInfo) {
        // Both branches call showList and differ only in the flag, which the activity's showList
        // does not read.
        if (hasViewPermission) {
            this.getView().showList(true);
        } else {
            this.getView().showList(false);
        }
    }

    @Override
    public void onPermissionDenied() {
        getView().hideSearchResults();
    }
}
