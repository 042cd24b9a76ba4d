package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.SignConfirmInfo;

/**
 * Page contract for sign confirmation. The submit outcome is reported separately from the data.
 */
public interface SignConfirmView extends PageHost {
    void showSignConfirmInfo(SignConfirmInfo signConfirmInfo);

    void onSignSubmitted(boolean success);
}
