/*
 * Declares the two calls the search presenter uses to show or hide results.
 */
package com.ixratia.module.asset.maintenance.list;

import app.ui.state.PageHost;

/**
 * 搜索界面视图接口
 */

public interface SearchMaintenanceView extends PageHost {
    void showList(boolean flag);

    void hideSearchResults();
}
