/*
 * Page contract that receives either the sign response data or an error message string for
 * display.
 */
package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.SignResponse;

public interface SignResponseView extends PageHost {
    void showSignResponse(SignResponse signResponse);

    void showSignError(String message);
}
