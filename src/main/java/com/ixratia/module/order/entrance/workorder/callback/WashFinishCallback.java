/*
 * PageHost that is handed the WashFinishResponse once a wash is reported finished.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;

public interface WashFinishCallback extends PageHost {
    void onWashFinished(WashFinishResponse washFinishResponse);
}
