/*
 * Host callback the presenter uses to reload the list after an operation succeeds.
 */
package com.ixratia.module.asset.online.list;

import app.ui.state.PageHost;

public interface OnlineTaskListView extends PageHost {
    void refresh();
}
