/*
 * Page-level callback that receives the success or error outcome of an order submission.
 */
package com.ixratia.module.order.entrance.workorder.contract;

import app.ui.host.PageContext;
import app.ui.state.PageHost;

public interface OrderSubmitCallback extends PageHost, PageContext {
    void onSuccess();

    void onError();
}
