/*
 * PageHost that receives a WashFinishResponse; it declares the same single method signature as
 * WashFinishCallback but is a separate type.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;

/**
 * Interface for wash finish response listener.
 */
public interface WashFinishListener extends PageHost {
    void onWashFinished(WashFinishResponse response);
}
