package com.ixratia.module.order.entrance.workorder.contract;

import app.ui.host.PageContext;
import app.ui.state.PageHost;

/**
 * Combines the page host and context with completion, submit and error callbacks.
 */
public interface OrderActionView extends PageHost, PageContext {

    void onComplete();

    void showSubmit();

    void showError(String msg);
}
