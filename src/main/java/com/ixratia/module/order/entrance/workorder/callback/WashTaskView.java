/*
 * Marker type that adds no methods of its own to PageHost.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.ui.state.PageHost;

public interface WashTaskView extends PageHost {
}
