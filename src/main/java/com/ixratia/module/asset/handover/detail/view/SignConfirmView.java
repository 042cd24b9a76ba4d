package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.SignConfirmInfo;

/**
 * Page contract for sign confirmation. Enabling submit is separate from showing data.
 */
public interface SignConfirmView extends PageHost {
    void showSignConfirmInfo(SignConfirmInfo signConfirmInfo);

    void setSubmitEnabled(boolean enabled);
}
