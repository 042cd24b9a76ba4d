/*
 * Marker type that adds nothing of its own beyond PageHost.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.ui.state.PageHost;

public interface DispatchTaskView extends PageHost {

}
