/*
 * Lets the allocation presenter hand a loaded form to its screen.
 */
package com.ixratia.module.asset.online.main;

import app.ui.state.PageHost;

import com.ixratia.module.asset.online.model.dto.OnlineGetCreateAllocateFormResponse;

public interface OnlineCreateAllocateView extends PageHost {
    void showForm(OnlineGetCreateAllocateFormResponse form);
}
