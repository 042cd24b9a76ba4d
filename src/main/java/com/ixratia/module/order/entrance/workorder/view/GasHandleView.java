/*
 * Page host that is told when a refuelling task has been handled.
 */
package com.ixratia.module.order.entrance.workorder.view;

import app.ui.state.PageHost;

public interface GasHandleView extends PageHost {
    /**
     * 显示结果加油结果
     */
    void showResult(String result);
}
