package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.HandoverDetail;

/**
 * Page contract for handover detail. Loading, submit visibility and sign-button state are each set
 * separately from the detail data.
 */
public interface HandoverDetailView extends PageHost {
    void showHandoverDetail(HandoverDetail handoverDetail);

    void setLoadingVisible(boolean visible);

    void hideProgress();

    void setSubmitVisible(boolean visible);

    void onHandoverSubmitted(boolean enabled);
}
