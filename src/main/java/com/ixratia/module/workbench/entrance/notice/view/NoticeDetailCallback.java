/*
 * Page-host callback that receives the announcement detail response once it has loaded.
 */
package com.ixratia.module.workbench.entrance.notice.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeDetailResponse;

public interface NoticeDetailCallback extends PageHost {

    void onDetailLoaded(NoticeDetailResponse response);

}
